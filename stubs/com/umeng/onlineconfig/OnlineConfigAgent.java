// Replacement for the Umeng online-config SDK's OnlineConfigAgent (not served): the online-config
// server can't be had, so updateOnlineConfig reads the parameters from the local JSON file that the
// System property "umeng.online.config" names, and hands them to the listener as a JSONObject.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OnlineConfigAgent {

    public static final String CONFIG_PROPERTY = "umeng.online.config";
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();
    private boolean debug;
    private UmengOnlineConfigureListener listener;

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public void setOnlineConfigListener(UmengOnlineConfigureListener listener) {
        this.listener = listener;
    }

    public void updateOnlineConfig(Context context) {
        String path = System.getProperty(CONFIG_PROPERTY);
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            if (debug) {
                Log.d("OnlineConfigAgent", "read " + path + ": " + json);
            }
            if (listener != null) {
                listener.onDataReceived(json);
            }
        } catch (Exception e) {
            Log.e("OnlineConfigAgent", "no online config from " + CONFIG_PROPERTY + "=" + path, e);
        }
    }
}
