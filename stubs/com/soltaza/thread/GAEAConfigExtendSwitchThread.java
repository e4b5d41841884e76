// Replacement for the HJ SDK library's GAEA config request (the maker's library is not served):
// asks the HJ server for the extend switch and the forbid_login switch and hands them to the handler.
package com.soltaza.thread;

import android.os.Handler;

import com.soltaza.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

public class GAEAConfigExtendSwitchThread implements Runnable {
    private final String appId;
    private final String channel;
    private final String publicKey;
    private final Handler handler;

    public GAEAConfigExtendSwitchThread(String appId, String channel, String publicKey, Handler handler) {
        this.appId = appId;
        this.channel = channel;
        this.publicKey = publicKey;
        this.handler = handler;
    }

    @Override
    public void run() {
        Map<String, String> para = new HashMap<String, String>();
        para.put("appId", appId);
        para.put("channel", channel);
        handler.sendMessage(HJGameUtil.toMessage(HJGameUtil.ask("/config.php", para, publicKey),
                "extendSwith", "forbid_login"));
    }
}
