// Replacement for the Umeng online-config SDK's log helper (not served): writes to android.util.Log.
package com.umeng.onlineconfig;

import android.util.Log;

public class OnlineConfigLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
