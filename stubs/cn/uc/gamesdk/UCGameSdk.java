// Stand-in for the UC channel SDK's entry point: the sign-in and billing service can't be had
// here. Each call answers on the main thread, through the @Subscribe(event = N) methods of every
// registered receiver: 1 init ok, 2 init failed, 4 signed in (a fresh sid), 13 / 14 logout done /
// failed, 15 exit, 7 paid / 8 left unpaid (OrderInfo). A pay is left unpaid unless a test's own
// call set the next pay paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Answers every call from memory in the one shared instance, shows no dialog and reaches no
 * service, unlike the UC channel SDK, which signs the player in and takes payment through its own
 * screens. Init succeeds whenever gameParams holds a GameParamInfo whose game id is above 0. Login
 * just makes a random sid. A pay is paid only if setNextPayPaid came before it, and that one pay
 * uses the setting up.
 */
public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk sdk = new UCGameSdk();
    private final Set<SDKEventReceiver> receivers = new CopyOnWriteArraySet<SDKEventReceiver>();
    /** Every role data submitted, in order. */
    public final List<SDKParams> submittedRoleData = new CopyOnWriteArrayList<SDKParams>();
    private volatile boolean inited;
    private volatile String sid;
    private volatile String paidWayName;
    private volatile int paidWay;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    /** Registering a receiver again changes nothing. */
    public void registeSDKEventReceiver(SDKEventReceiver receiver) {
        if (receiver != null) {
            receivers.add(receiver);
        }
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    /** For tests only: the next pay is paid, with this pay way. */
    public void setNextPayPaid(int payWay, String payWayName) {
        paidWay = payWay;
        paidWayName = payWayName;
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        Object game = params.get("gameParams");
        if (game instanceof GameParamInfo && ((GameParamInfo) game).getGameId() > 0) {
            inited = true;
            post(1);
        } else {
            post(2, "no game id");
        }
    }

    public void login(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        ready(activity);
        sid = UUID.randomUUID().toString();
        post(4, sid);
    }

    public void logout(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        ready(activity);
        if (sid == null) {
            post(14);
        } else {
            sid = null;
            post(13);
        }
    }

    public void exit(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        ready(activity);
        post(15, "exit");
    }

    public void pay(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        ready(activity);
        need(params, "amount", "cpOrderId", "accountId", "notifyUrl", "signType", "sign");
        String wayName = paidWayName;
        paidWayName = null;
        OrderInfo order = new OrderInfo(UUID.randomUUID().toString(),
                Float.parseFloat(params.get("amount").toString()), wayName == null ? 0 : paidWay, wayName);
        post(wayName == null ? 8 : 7, order);
    }

    public void submitRoleData(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        ready(activity);
        need(params, "roleId", "roleName", "roleLevel", "zoneId", "zoneName", "roleCTime");
        Log.i(TAG, "role data: " + params);
        submittedRoleData.add(params);
    }

    private void ready(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!inited) {
            throw new AliNotInitException();
        }
    }

    private static void need(SDKParams params, String... keys) {
        for (String key : keys) {
            if (params == null || params.get(key) == null) {
                throw new IllegalArgumentException("missing " + key);
            }
        }
    }

    /** Delivers the event on the main thread to the receivers registered now. */
    private void post(final int event, final Object... args) {
        final List<SDKEventReceiver> to = new ArrayList<SDKEventReceiver>(receivers);
        final Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (SDKEventReceiver receiver : to) {
                    for (Method m : receiver.getClass().getDeclaredMethods()) {
                        Subscribe s = m.getAnnotation(Subscribe.class);
                        if (s != null && s.event() == event && Arrays.equals(m.getParameterTypes(), types)) {
                            try {
                                m.setAccessible(true);
                                m.invoke(receiver, args);
                            } catch (ReflectiveOperationException e) {
                                Log.e(TAG, "event " + event, e);
                            }
                        }
                    }
                }
            }
        });
    }
}
