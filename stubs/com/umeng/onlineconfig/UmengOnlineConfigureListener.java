// Replacement for the Umeng online-config SDK's listener interface (not served): it receives the
// online parameters that OnlineConfigAgent.updateOnlineConfig read.
package com.umeng.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {

    void onDataReceived(JSONObject json);
}
