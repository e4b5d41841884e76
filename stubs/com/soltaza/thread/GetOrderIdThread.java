// Replacement for the HJ SDK library's order request (the maker's library is not served): asks the
// HJ server for an order and hands its answer (orderId and orderSign, or payClosedMsg, or nothing)
// to the handler.
package com.soltaza.thread;

import android.os.Handler;

import com.soltaza.HJApi;
import com.soltaza.wrapper.bean.HJInitInfo;
import com.soltaza.wrapper.bean.HJPayInfo;
import com.soltaza.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetOrderIdThread implements Runnable {
    private final HJPayInfo payInfo;
    private final HJInitInfo initInfo;
    private final String channel;
    private final Handler handler;

    public GetOrderIdThread(HJPayInfo payInfo, HJInitInfo initInfo, String channel, Handler handler) {
        this.payInfo = payInfo;
        this.initInfo = initInfo;
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        Map<String, String> para = new HashMap<String, String>();
        para.put("appId", initInfo.getAppId());
        para.put("channel", channel);
        para.put("userId", payInfo.getChannelUserId());
        para.put("amount", payInfo.getMoneyAmount().toString());
        para.put("productId", payInfo.getProductId());
        para.put("productName", payInfo.getProductName());
        para.put("appName", payInfo.getAppName());
        para.put("appUserId", payInfo.getAppUserId());
        para.put("appUserName", payInfo.getAppUserName());
        para.put("appUserLevel", payInfo.getAppUserLevel());
        para.put("serverId", payInfo.getServerId());
        para.put("cpInfo", payInfo.getCpInfo());
        para.put("payExt", payInfo.getPayExt());
        JSONObject answer = HJGameUtil.ask("/order.php", para, initInfo.getHjPublicKey());
        if (answer != null && answer.has("payClosedMsg")) {
            HJApi.serverMsg = answer.optString("payClosedMsg");
        }
        handler.sendMessage(HJGameUtil.toMessage(answer, "orderId", "orderSign", "payClosedMsg"));
    }
}
