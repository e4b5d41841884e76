/*
 * Adapts the UC game SDK to the WrapperBaseInterface used by the game, as one shared instance that
 * holds the Activity, listener and config given to init. init loads the global config, registers
 * an SDK event receiver and starts the SDK; SDK events and the results of background threads
 * become numeric result codes sent to that listener. Login runs in two steps: the SDK returns a
 * session token, then a background thread sends it for verification and posts messages to the
 * handler, which reports success or failure. Payment first asks GetOrderIdThread for a server
 * order id and signature, then starts the UC pay flow with a receiver made for that payment. init
 * must run first, because almost every other method uses the context and initInfo set there.
 */
package com.soltaza.wrapper.imp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.soltaza.HJApi;
import com.google.gson.Gson;
import com.soltaza.thread.GAEAConfigExtendSwitchThread;
import com.soltaza.thread.GetOrderIdThread;
import com.soltaza.wrapper.HJChannel;
import com.soltaza.wrapper.HJResultCode;
import com.soltaza.wrapper.base.dao.WrapperBaseInterface;
import com.soltaza.wrapper.bean.GameUserInfo;
import com.soltaza.wrapper.bean.HJChannelCtrl;
import com.soltaza.wrapper.bean.HJInitInfo;
import com.soltaza.wrapper.bean.HJOrderInfo;
import com.soltaza.wrapper.bean.HJPayInfo;
import com.soltaza.wrapper.bean.HJShareParams;
import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.listener.HJResultDispatchListener;
import com.soltaza.wrapper.util.HJGameUtil;
import com.soltaza.wrapper.util.HJInitUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HJWrapper implements WrapperBaseInterface {
    /**
     * Used as the log tag for most of the class's log lines.
     */
    protected static final String TAG = HJWrapper.class.getName();
    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static HJWrapper HJWrapperInstance = null;
    /**
     * Receives account-level results (init, login, logout, exit) as a code, a message string and
     * the shared HJUserInfo or null; it is set by init and may be null before that.
     */
    public HJResultDispatchListener<HJUserInfo> hjResultDispatchListener = null;
    /**
     * Loaded in init; gives the app id (parsed as the numeric UC game id), orientation, debug flag
     * and public key used when verifying login and reading config.
     */
    private HJInitInfo initInfo = null;
    /**
     * Activity passed to init; every UC SDK call except pay and submitRoleData runs against it,
     * and callBack uses it to reach the UI thread.
     */
    private Activity context = null;
    /**
     * Main message hub: the login-verify thread, checkUpdate, checkActive and HJApi.handleMsg all
     * post to it, and its what codes decide which result is reported.
     */
    private Handler handler = null;
    private boolean isLogin = false;
    /**
     * Copy of the current payment request; the order handler and pay receiver read it when they
     * fire. pay returns early while HJApi.IsLoading() is true, so a second request cannot replace
     * it mid-flow.
     */
    private HJPayInfo payInfo = null;
    /**
     * Raw user id from the login-verify response, without the channel prefix; pay sends it to the
     * SDK as accountId.
     */
    private String accountID;
    /**
     * Account event receiver, registered in init and unregistered in onDestroy; the SDK calls each
     * method whose Subscribe event number matches the event it raises.
     */
    private SDKEventReceiver receiver = new SDKEventReceiver() {
        @Subscribe(event = 1)
        private void onInitSucc() {
            // SDK init success is not reported here; INIT_SUCCESS (code 0) reaches the listener
            // only when the handler later gets message 1001.
            HJApi.checkUpdate(initInfo, getChannel(), handler);
        }

        @Subscribe(event = 2)
        private void onInitFailed(String data) {
            // Init failure is reported as code -1, and the SDK's data string is dropped.
            hjResultDispatchListener.dispatchResult(
                    -1, HJResultCode.INIT_FAILED.toString(),
                    null);

        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            Log.d(TAG, "登陆成功");
            // The SDK session id is stored as the token, together with channel and app id, so the
            // verify thread can build its request from HJUserInfo.
            HJUserInfo.getInstance().setToken(sid);
            HJUserInfo.getInstance().setChannel(getChannel());
            HJUserInfo.getInstance().setAppId(initInfo.getAppId());
            Log.i(TAG, HJUserInfo.getInstance().toString());
            // Verification is a blocking HTTP post, so it runs on its own thread; LOGIN_SUCCESS is
            // sent only after it completes, through handler message 1003.
            Thread thread = new Thread(new GetUserIdThread());
            thread.start();
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String desc) {
            // Login failure is code 2, the same code that handler messages 1004, 1005 and 1011
            // produce.
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(2,
                        HJResultCode.LOGIN_FAILED.toString(), null);
            }
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            // The flag is cleared before code 4 is sent, so the listener sees the logged-out
            // state.
            isLogin = false;
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(4,
                        HJResultCode.LOGOUT_SUCCESS.toString(), null);
            }
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(5,
                        HJResultCode.LOGOUT_FAILED.toString(), null);
            }
        }

        @Subscribe(event = 15)
        private void onExit(String desc) {
            // Code 7 also comes from exitGame's error paths, so the game handles a confirmed exit
            // and a failed exit call the same way.
            hjResultDispatchListener.dispatchResult(
                   7,
                    HJResultCode.EXIT_GAME.toString(), null);
        }

        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
            // Code 9 tells the game the player dismissed the exit prompt and play goes on.
            hjResultDispatchListener.dispatchResult(
                    9,
                    HJResultCode.CONTINUE_GAME.toString(), null);
        }
    };
    /**
     * Receiver for one payment; pay unregisters the old one before making a new one, so only the
     * latest payment's callbacks are routed through it.
     */
    private SDKEventReceiver payReceiver;

    private HJWrapper() {
        super();
        // new Handler() binds to the Looper of the thread that first calls getInstance, which
        // therefore must have a Looper (normally the main thread), or the constructor throws.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                Log.i(TAG, "msg.what:" + msg.what);
                switch (msg.what) {
                    // Message 1001 turns into INIT_SUCCESS, code 0, sent on the UI thread through
                    // callBack.
                    case 1001:
                        callBack(0,
                                HJResultCode.INIT_SUCCESS.toString(), null);
                        break;
                    case 1003:
                        // By now the verify thread has set the user id to the channel code, a bar
                        // and the server id, such as "<channel>|42", and that object is passed to
                        // the listener as the login result.
                        HJApi.hideActive();
                        Log.i(TAG, "登陆成功：uid" + HJUserInfo.getInstance().getUserId());
                        callBack(1,
                                HJResultCode.LOGIN_SUCCESS.toString(),
                                HJUserInfo.getInstance());
                        break;
                    // Three message codes fall through to one login failure, code 2; the verify
                    // thread itself sends 1005 when it finds no user id.
                    case 1004:
                    case 1005:
                    case 1011:

                        callBack(2,
                                HJResultCode.LOGIN_FAILED.toString(), null);

                        break;

                    default:
                        // Every other code, such as 101 and 102 sent around the verify request,
                        // goes to HJApi.handleMsg with this same handler, so HJApi can post
                        // follow-up messages back here.
                        HJApi.handleMsg(msg.what, msg.getData(), context,
                                initInfo, getChannel(), handler);
                        break;
                }
            }
        };
    }

    /**
     * The first call builds the instance and so fixes which thread's Looper the shared handler
     * uses; later calls return that instance.
     */
    public static HJWrapper getInstance() {
        /* 特别注意：第一个if主要解决不必要的synchronized，提高效率，第二个if主要防止同步时重复创建 */
        if (HJWrapperInstance == null) {
            synchronized (HJWrapper.class) {
                if (HJWrapperInstance == null) {
                    HJWrapperInstance = new HJWrapper();
                }
            }
        }
        return HJWrapperInstance;
    }

    @Override
    public void init(Activity context, HJResultDispatchListener<HJUserInfo> hjResultDispatchListener) {
        // Context and listener are saved before the receiver is registered and the SDK started,
        // because the event methods read both.
        this.context = context;
        this.hjResultDispatchListener = hjResultDispatchListener;
        initInfo = HJInitUtil.getGlobalConfig(context);
        UCGameSdk.defaultSdk().registeSDKEventReceiver(receiver);
        doInit();
    }

    private void doInit() {
        try {
            // 创建初始化参数信息对象实例
            GameParamInfo gpi = new GameParamInfo();
            gpi.setCpId(0);
            // cp在UC开放平台为游戏分配的唯一ID
            gpi.setGameId(Integer.parseInt(initInfo.getAppId()));
            gpi.setServerId(0);

            // 是否启用充值记录
            gpi.setEnablePayHistory(true);
            // 是否启动切换账号
            gpi.setEnableUserChange(false);

            // 是否屏幕横屏
            gpi.setOrientation(initInfo.isLandScape() ? UCOrientation.LANDSCAPE
                    : UCOrientation.PORTRAIT);

            // 创建SDK参数对象实例
            SDKParams sdkParams = new SDKParams();
            // 注入游戏信息参数
            sdkParams.put("gameParams", gpi);
            // 设置是否需要log
            sdkParams.put("debugMode", initInfo.isDebug());
            // 设置log输出级别
            sdkParams
                    .put("logLevel",
                            initInfo.isDebug() ? UCLogLevel.DEBUG
                                    : UCLogLevel.ERROR);
            // 调用接口执行初始化操作
            UCGameSdk.defaultSdk().initSdk(context, sdkParams);
        } catch (AliLackActivityException ex) {
            // 请确保初始化动作是在游戏的Activity内进行的
            Log.e(TAG, ex.toString(), ex);
            // A missing Activity is reported as code -1, the same code as the SDK's own
            // init-failed event.
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(
                        -1,
                        HJResultCode.INIT_FAILED.toString(), null);
            }
        }
    }

    @Override
    public void login() {
        Log.d(TAG, "login");
        try {
            /** 调用接口执行登录操作 */
            UCGameSdk.defaultSdk().login(context, null);
        } catch (AliLackActivityException ex) {
            Log.e(TAG, ex.toString(), ex);
            // Both SDK exceptions report code 2 at once and pass the shared user object;
            // onLoginFailed passes null for the same code.
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(
                        2,
                        HJResultCode.LOGIN_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        } catch (AliNotInitException e) {
            Log.e(TAG, e.toString(), e);
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(
                        2,
                        HJResultCode.LOGIN_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        }
    }

    /**
     * Returns the userId field of a JSON object, an empty string when that field is absent, and
     * null for null, empty or unparsable input; for example {"userId":"42"} gives "42", {} gives
     * "", and "abc" logs the error and gives null.
     */
    private String parseUserIdFromLoginResult(String result
    ) {
        try {
            if (result != null && result.length() > 0) {
                JSONObject jsonObj = new JSONObject(result);

                return jsonObj.optString("userId");
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }

        return null;
    }

    @Override
    public void switchAccount() {
        try {
            // Switching account is done as an SDK logout; success comes through onLogoutSucc (code
            // 4), while an exception at call time is reported as code 19.
            UCGameSdk.defaultSdk().logout(context, null);
        } catch (AliLackActivityException ex) {

            Log.e(TAG, ex.toString(), ex);

            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(
                        19,
                        HJResultCode.LOGIN_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        } catch (AliNotInitException e) {
            Log.e(TAG, e.toString(), e);
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(
                        19,
                        HJResultCode.LOGIN_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        }
    }

    private static String sign(Map<String, String> data, String key) {

        TreeMap<String, String> temp = new TreeMap<String, String>(data);
        StringBuilder s = new StringBuilder(1024);
        for (Map.Entry<String, String> entry : temp.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !"signType".equals(entry.getKey())) {
                if ((entry.getValue()) != null) {
                    s.append(entry.getKey()).append("=").append(entry.getValue());
                }
            }

        }
        s.append(key);
        String needsign = s.toString();
        needsign = needsign.replaceAll("&", "");
        return MD5Util.md5(needsign).toLowerCase();
    }

    @Override
    public void pay(final Activity activity, final HJPayInfo newpayInfo,
                    final HJResultDispatchListener<HJOrderInfo> hjResultDispatchListener) {
        // An earlier payment is still in progress, so this request is ignored and no result is
        // sent for it.
        if (HJApi.IsLoading()) {
            return;
        }
        // The request is copied, so changes the caller later makes to its own object do not reach
        // the payment in flight.
        payInfo = new HJPayInfo(newpayInfo);
        Log.e(TAG, "pay begin");
        HJApi.showLoading(activity);
        BigDecimal amount = payInfo.getMoneyAmount();

        // A missing amount fails at once with code -2, and the loading indicator is hidden on this
        // early return.
        if (amount == null) {
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(-2,
                        HJResultCode.PAY_FAILURE.toString(), null);
            }
            HJApi.hideLoading();
            return;
        }
        // The amount is rounded to two places, half up: 6.005 becomes 6.01 and 6 becomes 6.00, so
        // the amount string sent to the SDK below always has two decimals.
        payInfo.setMoneyAmount(amount.setScale(2, BigDecimal.ROUND_HALF_UP));
        Log.i(TAG, payInfo.getMoneyAmount().toString());
        // Without a valid logged-in user the payment stops with code -2 and HJ_NOT_LOGIN.
        if (HJUserInfo.getInstance() == null
                || !HJUserInfo.getInstance().isValid()) {
            // 游戏没有登录
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(-2,
                        HJResultCode.HJ_NOT_LOGIN.toString(), null);
            }
            HJApi.hideLoading();
            return;
        }
        // The order is tied to the prefixed channel user id set during login verification.
        payInfo.setChannelUserId(HJUserInfo.getInstance().getUserId());
        // Created on the calling thread, so pay must run on a thread with a Looper;
        // GetOrderIdThread replies through this handler with a Bundle.
        Handler payHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Loading is hidden on any reply, whether the order was created or not.
                HJApi.hideLoading();
                final Bundle data = msg.getData();
                Log.d(TAG, "payHandler-->handleMessage");
                // Whether the Bundle has an orderId decides between starting the SDK payment and
                // reporting failure.
                if (data.getString("orderId") != null) {
                    final HJOrderInfo hjOrderInfo = new HJOrderInfo();
                    hjOrderInfo.setOrderAmount(payInfo.getMoneyAmount()
                            .floatValue());

                    hjOrderInfo.setOrderId(data.getString("orderId"));
                    Log.d(TAG, "orderId:" + data.getString("orderId"));
                    Map<String, String> paramMap = new HashMap<String, String>();
                    // For example, amount "6.00", cpOrderId the server's order id, and accountId
                    // the raw id saved during login verification.
                    paramMap.put("amount", payInfo.getMoneyAmount().toString());
                    paramMap.put("cpOrderId", data.getString("orderId"));
                    paramMap.put("accountId", accountID);
                    String notifyURL = "http://sdk.example/pay_uc.php";
                    paramMap.put("notifyUrl", notifyURL);
                    // The signature is not computed here: the server returns it as orderSign along
                    // with the order id.
                    paramMap.put("signType", "MD5");

                    SDKParams sdkParams = new SDKParams();
                    // SDKParams.putAll takes a Map of String to Object, so the string map is
                    // copied into one of that type first.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.putAll(paramMap);
                    sdkParams.putAll(map);
                    String sign = data.getString("orderSign");
                    sdkParams.put("sign", sign);
                    // 订单信息回调
                    UCGameSdk.defaultSdk().unregisterSDKEventReceiver(payReceiver);
                    payReceiver = new SDKEventReceiver() {
                        // Event 7 reports code 10 with the order id, amount, and the pay way
                        // number (stored as a string) and name from the SDK's OrderInfo.
                        @Subscribe(event = 7)
                        private void onCreateOrderSucc(OrderInfo orderInfo) {
                            if (orderInfo != null) {
                                // 设置订单金额
                                hjOrderInfo.setOrderAmount(payInfo.getMoneyAmount()
                                        .floatValue());
                                // 设置订单Id
                                hjOrderInfo.setOrderId(data.getString("orderId"));
                                // 获取游戏订单信息
                                orderInfo.getOrderId();
                                // 获取订单充值的金额
                                orderInfo.getOrderAmount();
                                int payType = orderInfo.getPayWay();
                                String payWayName = orderInfo.getPayWayName();
                                hjOrderInfo.setPayWay(payType + "");
                                hjOrderInfo.setPayWayName(payWayName);
                                hjResultDispatchListener
                                        .dispatchResult(10,
                                                HJResultCode.PAY_SUCCESS.toString(), hjOrderInfo);
                            }
                        }

                        // Event 8 means the player left the pay screen; it is reported as code 12
                        // with the order object.
                        @Subscribe(event = 8)
                        private void onPayUserExit(OrderInfo orderInfo) {
                            // 用户中途取消了支付
                            if (orderInfo != null) {
                                hjResultDispatchListener.dispatchResult(
                                        12,
                                        HJResultCode.PAY_CANCEL.toString(),
                                        hjOrderInfo);
                            }
                        }
                    };
                    // Registered before pay is called, so the SDK's order events can reach this
                    // payment's receiver.
                    UCGameSdk.defaultSdk().registeSDKEventReceiver(payReceiver);

                    try {
                        // All three SDK exceptions report code 11 at once; in that case neither
                        // receiver method fires for this payment.
                        UCGameSdk.defaultSdk().pay(activity, sdkParams);
                    } catch (IllegalArgumentException ex) {

                        Log.e(TAG, ex.toString(), ex);
                        hjResultDispatchListener.dispatchResult(11,
                                HJResultCode.PAY_FAILURE.toString(), null);

                    } catch (AliLackActivityException ex) {

                        Log.e(TAG, ex.toString(), ex);
                        hjResultDispatchListener.dispatchResult(11,
                                HJResultCode.PAY_FAILURE.toString(), null);

                    } catch (AliNotInitException ex) {

                        Log.e(TAG, ex.toString(), ex);
                        hjResultDispatchListener.dispatchResult(11,
                                HJResultCode.PAY_FAILURE.toString(), null);
                    }
                } else {
                    // A payClosedMsg entry means payments are closed; a notice dialog is shown
                    // before code 11 is reported.
                    if (data.getString("payClosedMsg") != null) {
                        HJApi.showMsgDilag(activity);
                    }
                    if (hjResultDispatchListener != null) {
                        hjResultDispatchListener.dispatchResult(11,
                                HJResultCode.PAY_FAILURE.toString(), null);
                    }
                }
            }

        };
        // The server order is requested off the UI thread; its reply arrives in payHandler above.
        Thread thread = new Thread(new GetOrderIdThread(payInfo, initInfo,
                getChannel(), payHandler));
        thread.start();
    }

    @Override
    public void onResume(Activity context) {
    }

    @Override
    public void onPause(Activity context) {

    }

    @Override
    public void onDestroy(Activity context) {
        // 注销回调接口
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
    }

    @Override
    public void logout() {
        try {
            // Outcome comes through events 13 (code 4) and 14 (code 5); an exception at call time
            // is reported as code 5 at once.
            UCGameSdk.defaultSdk().logout(context, null);
        } catch (AliLackActivityException ex) {
            Log.e(TAG, ex.toString(), ex);
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(5,
                        HJResultCode.LOGOUT_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        } catch (AliNotInitException e) {
            Log.e(TAG, e.toString(), e);
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(5,
                        HJResultCode.LOGOUT_FAILED.toString(),
                        HJUserInfo.getInstance());
            }
        }
    }

    @Override
    public void onStart(Activity context) {

    }

    @Override
    public void onStop(Activity context) {

    }

    @Override
    public void onRestart(Activity context) {

    }

    /**
     * 退出游戏
     */
    @Override
    public void exitGame() {
        Log.d(TAG, "exit begin");
        try {
            // The player's choice arrives through events 15 (code 7) and 16 (code 9); if the call
            // throws anything, code 7 is sent so the game can still close.
            UCGameSdk.defaultSdk().exit(context, null);

        } catch (AliLackActivityException e) {
            e.printStackTrace();
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(7, HJResultCode.EXIT_GAME.toString(), null);
            }
        } catch (AliNotInitException e) {
            e.printStackTrace();
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(7, HJResultCode.EXIT_GAME.toString(), null);
            }
        } catch (Exception e) {
            Log.e("ucgamesdk", "退出异常");
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(7, HJResultCode.EXIT_GAME.toString(), null);
            }
        }
    }

    @Override
    public void enterUserCenter(Activity activity, final HJResultDispatchListener<String> listener) {

    }

    @Override
    public boolean isShowUserCenter() {
        return true;
    }

    @Override
    public void other(Activity activity) {
        this.doSdkUserCenter(activity);
    }

    @Override
    public void antiAddictionQuery(Activity activity, final HJResultDispatchListener<String> listener) {

    }

    private void doSdkUserCenter(Activity activity) {
    }

    @Override
    public void createFlowView(Activity activity) {

    }

    @Override
    public void removeFlowView(Activity activity) {

    }

    @Override
    public void onConfigurationChanged(Activity activity) {

    }

    @Override
    public String getChannel() {
        // This channel code is the prefix of user ids, and it is sent with update checks, order
        // requests and config requests.
        return HJChannel.CHANNEL_UC.getCode();
    }

    @Override
    public void setChannelUserId(String channelUserId) {
        // The id is stored exactly as given; no channel prefix is added, unlike the id built
        // during login verification.
        HJUserInfo.getInstance().setUserId(channelUserId);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {

    }

    @Override
    public boolean IsCanControlFlowView() {
        return false;
    }

    /**
     * Posts the result to the UI thread and drops it if the listener or context is not set yet;
     * exceptions from the listener are caught and logged so they do not escape into the UI thread.
     */
    private void callBack(final int code, final String msg, final HJUserInfo u) {
        Log.i(TAG, "dispatchResult code:" + code + "\t msg:" + msg);
        if (hjResultDispatchListener != null && context != null) {
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    try {

                        hjResultDispatchListener.dispatchResult(code, msg, u);

                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString(), ex);
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {

    }

    @Override
    public void initGAEAConfig(final Activity activity,
                               final HJResultDispatchListener<String> hjResultDispatchListener) {
        // This local handler hides the field of the same name, so config replies never pass
        // through the shared login handler.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {

                final Bundle data = msg.getData();
                // An extendSwith value is reported as code 0 with that string, and its absence as
                // code -1.
                if (data.getString("extendSwith") != null) {
                    Log.d(TAG, "extendSwith:" + data.getString("extendSwith"));
                    if (hjResultDispatchListener != null) {
                        hjResultDispatchListener.dispatchResult(
                                0,
                                HJResultCode.SUCCESS.toString(),
                                data.getString("extendSwith"));
                    }
                } else {
                    if (hjResultDispatchListener != null) {
                        hjResultDispatchListener.dispatchResult(
                                -1, HJResultCode.FAILED.toString(),
                                null);
                    }
                }
                // forbid_login is checked apart from the result above; if HJChannelCtrl does not
                // admit login, it shows its dialog after the listener was already called.
                if (data.getString("forbid_login") != null) {
                    Log.d(TAG, "forbid_login:" + data.getString("forbid_login"));
                    if (HJChannelCtrl.getInstance(activity).IsAdmitLogin(
                            data.getString("forbid_login")))
                        Log.d(TAG, "允许登陆");
                    else {
                        Log.d(TAG, "禁止登陆");

                        HJChannelCtrl.getInstance(activity).showDialog();
                    }
                }
            }
        };

        // Uses initInfo, so init must have run first; the thread replies through the local
        // handler.
        Thread thread = new Thread(new GAEAConfigExtendSwitchThread(initInfo.getAppId(),
                getChannel(), initInfo.getHjPublicKey(), handler));
        thread.start();
    }

    @Override
    public boolean hasHjSocialContact() {
        return false;
    }

    /**
     * These flags tell the game which optional features this channel offers; all of them report
     * false.
     */
    @Override
    public boolean hasLogout() {
        return false;
    }

    @Override
    public boolean hasSwitchAccount() {
        return false;
    }

    @Override
    public boolean hasAntiAddictionQuery() {
        return false;
    }

    @Override
    public boolean hasHjShare() {
        return false;
    }

    @Override
    public boolean hasHjRealNameRegister() {
        return false;
    }

    @Override
    public void hjSocialContact(Activity context) {

    }

    @Override
    public void hjShare(Activity activity, HJShareParams shareParams, HJResultDispatchListener<String> listener) {

    }

    @Override
    public void hjRealNameRegister(Activity activity, String string, HJResultDispatchListener<String> listener) {

    }

    @Override
    public boolean hasGaeaSubmitExtendData() {
        return false;
    }

    @Override
    public void gaeaSubmitExtendData(Activity activity, String type,
                                     JSONObject data) {
        try {
            // getLong throws JSONException when roleCTime is missing or not numeric; that is
            // caught below and nothing is submitted.
            long roleCTime = data.getLong("roleCTime");
            Log.e(TAG, "roleCTime" + roleCTime);
            Log.e(TAG, "roleLevelMTime" + data.getLong("roleCTime"));
            Log.d(TAG, "gaeaSubmitExtendData:" + data.toString());
            Gson gson = new Gson();
            // Gson maps the same JSON onto GameUserInfo, so field names in data must match that
            // bean's fields.
            GameUserInfo gUserInfo = gson.fromJson(data.toString(), GameUserInfo.class);
            Log.d(TAG, "level:" + Long.valueOf(gUserInfo.getRoleLevel()));
            SDKParams sdkParams = new SDKParams();
            sdkParams.put("roleId", gUserInfo.getRoleId());
            sdkParams.put("roleName", gUserInfo.getRoleName());
            // The role level is sent as a Long, and the creation time as the long read above.
            sdkParams.put("roleLevel", Long.valueOf(gUserInfo.getRoleLevel()));
            sdkParams.put("zoneId", gUserInfo.getZoneId());
            sdkParams.put("zoneName", gUserInfo.getZoneName());
            sdkParams.put("roleCTime", roleCTime);
            // The type argument is not used: every call submits the same role fields.
            UCGameSdk.defaultSdk().submitRoleData(activity, sdkParams);
        } catch (AliNotInitException ex) {
            Log.e(TAG, ex.toString(), ex);
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex.toString(), ex);
        } catch (AliLackActivityException ex) {
            Log.e(TAG, ex.toString(), ex);
        } catch (JSONException e) {
            Log.e(TAG, e.toString(), e);
        }
    }

    /**
     * 获取UID
     *
     */
    private class GetUserIdThread implements Runnable {
        @Override
        public void run() {
            try {
                // Message 101 goes to HJApi.handleMsg before the blocking request, and 102 after
                // it, on both the normal and the exception path.
                handler.sendEmptyMessage(101);
                // The verify parameters come from the token saved in onLoginSucc plus app id,
                // channel and public key.
                Map<String, String> verifyPara = HJGameUtil
                        .getVerifyLoginPara(HJUserInfo.getInstance(),
                                initInfo.getAppId(), getChannel(),
                                initInfo.getHjPublicKey());
                String result = HJGameUtil.httpPost("https://sdk.example/login.php", verifyPara, "utf-8");
                Log.i(TAG, "获取uid返回值：" + result);
                handler.sendEmptyMessage(102);
                if (result != null) {
                    String userId = parseUserIdFromLoginResult(result);
                    // The raw id is kept for pay even when empty, but only a non-empty id
                    // completes login.
                    accountID = userId;
                    if (userId != null && userId.length() > 0) {
                        HJUserInfo user = HJUserInfo.getInstance();
                        // For example, a reply of {"userId":"42"} gives accountID "42" and user id
                        // "<channel>|42"; success is then sent when checkActive leads the handler
                        // to message 1003.
                        user.setUserId(getChannel() + "|" + userId);
                        HJApi.checkActive(context, initInfo, getChannel(), handler);
                        // Returning here skips the 1005 below, so only this path can end in login
                        // success.
                        return;
                    }
                }
            } catch (Exception ex) {
                handler.sendEmptyMessage(102);
                Log.e(TAG, ex.toString(), ex);
            }
            // Reached on a null reply, an empty or missing userId, or any exception; the handler
            // turns 1005 into login failure, code 2.
            handler.sendEmptyMessage(1005);
        }
    }
}
