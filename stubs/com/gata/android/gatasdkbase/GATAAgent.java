// Replacement for the Gata analytics SDK's GATAAgent (not served): it records each call with its
// values, in order, in log ("roleLogin accountId=a serverId=s level=3"), also written to
// android.util.Log, instead of sending it to the analytics service.
package com.gata.android.gatasdkbase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.gata.android.gatasdkbase.enums.GATATaskType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Nothing here ever clears log, so lines from every call pile up in the one static list until a
 * caller clears it. Each argument, null included, is written by its string form, and an enum by
 * its constant name.
 */
public class GATAAgent {

    private static final String TAG = "GATAAgent";

    /** Every call recorded so far, oldest first. */
    public static final List<String> log = new CopyOnWriteArrayList<String>();

    public static void initApplication(Context context) {
        record("initApplication", "app", context.getPackageName());
    }

    public static void initContext(Activity activity, GATAConstant.GATACountry country) {
        record("initContext", "activity", activity.getClass().getName(), "country", country);
    }

    public static void onStart() {
        record("onStart");
    }

    public static void onResume() {
        record("onResume");
    }

    public static void onPause() {
        record("onPause");
    }

    public static void onStop() {
        record("onStop");
    }

    public static void onDestroy() {
        record("onDestroy");
    }

    public static void gaeaLogin(String gaeaId, String loginType) {
        record("gaeaLogin", "gaeaId", gaeaId, "loginType", loginType);
    }

    public static void roleCreate(String accountId, String serverId) {
        record("roleCreate", "accountId", accountId, "serverId", serverId);
    }

    public static void roleLogin(String accountId, String serverId, int level) {
        record("roleLogin", "accountId", accountId, "serverId", serverId, "level", level);
    }

    public static void roleLogout() {
        record("roleLogout");
    }

    public static void setLevel(int level) {
        record("setLevel", "level", level);
    }

    public static void registDeviceToken(String deviceToken) {
        record("registDeviceToken", "deviceToken", deviceToken);
    }

    public static void receivePushMessage(String gaealog) {
        record("receivePushMessage", "gaealog", gaealog);
    }

    public static void openPushMessage(String gaealog) {
        record("openPushMessage", "gaealog", gaealog);
    }

    public static void onRecharge(String transactionId, String goodsId, String currencyAmount,
            String currencyType, String payChannel, int status) {
        record("onRecharge", "transactionId", transactionId, "goodsId", goodsId, "currencyAmount", currencyAmount,
                "currencyType", currencyType, "payChannel", payChannel, "status", status);
    }

    public static void onTaskBegin(String taskId, GATATaskType taskType) {
        record("onTaskBegin", "taskId", taskId, "taskType", taskType);
    }

    public static void onTaskComplete(String taskId, String desc, int result) {
        record("onTaskComplete", "taskId", taskId, "desc", desc, "result", result);
    }

    public static void setEvent(String identifier) {
        record("setEvent", "identifier", identifier);
    }

    public static void lost(String reason, String coinType, long lost, long left) {
        record("lost", "reason", reason, "coinType", coinType, "lost", lost, "left", left);
    }

    public static void gain(String reason, String coinType, long gain, long left) {
        record("gain", "reason", reason, "coinType", coinType, "gain", gain, "left", left);
    }

    public static void purchaseItem(String itemId, String itemType, int itemCount, int virtualCurrency,
            String currencyType, String consumePoint, int levelId) {
        record("purchaseItem", "itemId", itemId, "itemType", itemType, "itemCount", itemCount,
                "virtualCurrency", virtualCurrency, "currencyType", currencyType, "consumePoint", consumePoint,
                "levelId", levelId);
    }

    public static void consumeItem(String itemId, String itemType, int itemCount, String reason, int levelId) {
        record("consumeItem", "itemId", itemId, "itemType", itemType, "itemCount", itemCount, "reason", reason,
                "levelId", levelId);
    }

    public static void getItem(String itemId, String itemType, int itemCount, String reason, int levelId) {
        record("getItem", "itemId", itemId, "itemType", itemType, "itemCount", itemCount, "reason", reason,
                "levelId", levelId);
    }

    private static void record(String call, Object... namesAndValues) {
        StringBuilder line = new StringBuilder(call);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            line.append(' ').append(namesAndValues[i]).append('=').append(namesAndValues[i + 1]);
        }
        log.add(line.toString());
        Log.i(TAG, line.toString());
    }
}
