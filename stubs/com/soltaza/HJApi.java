// Replacement for the HJ SDK library's HJApi (the maker's library is not served): the HJ server's
// update and activation checks, the loading indicator and the dialog with the server's message.
package com.soltaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.soltaza.wrapper.bean.HJInitInfo;
import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HJApi {
    private static final String TAG = "HJApi";
    private static volatile ProgressDialog loading;
    /** The HJ server's last message for the player, shown by showMsgDilag. */
    public static volatile String serverMsg;

    /** Asks the HJ server whether the game may start: 1001 when it may, else 1004. */
    public static void checkUpdate(HJInitInfo initInfo, String channel, Handler handler) {
        check("/update.php", new HashMap<String, String>(), initInfo, channel, handler, 1001);
    }

    /** Asks the HJ server whether the signed-in user may play: 1003 when so, else 1004. */
    public static void checkActive(Activity context, HJInitInfo initInfo, String channel, Handler handler) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("userId", HJUserInfo.getInstance().getUserId());
        para.put("token", HJUserInfo.getInstance().getToken());
        check("/active.php", para, initInfo, channel, handler, 1003);
    }

    private static void check(final String path, final Map<String, String> para, final HJInitInfo initInfo,
                              String channel, final Handler handler, final int allowed) {
        para.put("appId", initInfo.getAppId());
        para.put("channel", channel);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = HJGameUtil.ask(path, para, initInfo.getHjPublicKey());
                handler.sendEmptyMessage(answer != null && answer.optBoolean("allow") ? allowed : 1004);
            }
        }).start();
    }

    /** The activation check shows nothing while it runs, so there is nothing to hide. */
    public static void hideActive() {
    }

    public static void handleMsg(int what, Bundle data, Activity context, HJInitInfo initInfo,
                                 String channel, Handler handler) {
        if (what == 101) {
            showLoading(context);
        } else if (what == 102) {
            hideLoading();
        } else {
            Log.w(TAG, "unknown message " + what);
        }
    }

    public static void showLoading(Activity activity) {
        hideLoading();
        loading = ProgressDialog.show(activity, null, null, true, false);
    }

    public static void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public static boolean IsLoading() {
        return loading != null;
    }

    public static void showMsgDilag(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(serverMsg)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
