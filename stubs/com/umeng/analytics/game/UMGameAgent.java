// Replacement for the Umeng game analytics SDK's UMGameAgent (not served): it has only the calls
// this project makes, and records each one with its values in the log below and android.util.Log,
// where the analytics service would have received it.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {

    /** Every call received, in order, as "name value value ...". */
    public static final List<String> log = new ArrayList<String>();

    /**
     * Umeng's agent has no such helper; the stub uses it for every call. It joins the call's name
     * and values with single spaces, so pay(6.0, 60.0, 2) is kept as "pay 6.0 60.0 2", and a null
     * argument shows as "null".
     */
    private static void record(Object... call) {
        StringBuilder line = new StringBuilder();
        for (Object value : call) {
            line.append(line.length() == 0 ? "" : " ").append(value);
        }
        log.add(line.toString());
        Log.i("UMGameAgent", line.toString());
    }

    public static void setDebugMode(boolean debug) { record("setDebugMode", debug); }

    public static void init(Context context) { record("init", context.getPackageName()); }

    public static void onResume(Context context) { record("onResume", context.getClass().getName()); }

    public static void onPause(Context context) { record("onPause", context.getClass().getName()); }

    public static void onKillProcess(Context context) { record("onKillProcess", context.getPackageName()); }

    public static void onEvent(Context context, String eventId) { record("onEvent", eventId); }

    public static void startLevel(String level) { record("startLevel", level); }

    public static void failLevel(String level) { record("failLevel", level); }

    public static void finishLevel(String level) { record("finishLevel", level); }

    public static void setPlayerLevel(int level) { record("setPlayerLevel", level); }

    public static void pay(double cash, double coin, int source) { record("pay", cash, coin, source); }

    public static void pay(double cash, String item, int amount, double price, int source) {
        record("pay", cash, item, amount, price, source);
    }

    public static void use(String item, int amount, double price) { record("use", item, amount, price); }

    public static void bonus(double coin, int trigger) { record("bonus", coin, trigger); }

    public static void bonus(String item, int amount, double price, int trigger) {
        record("bonus", item, amount, price, trigger);
    }

    public static void onProfileSignIn(String id) { record("onProfileSignIn", id); }

    public static void onProfileSignIn(String provider, String id) { record("onProfileSignIn", provider, id); }

    public static void onProfileSignOff() { record("onProfileSignOff"); }
}
