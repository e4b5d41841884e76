// Replacement for the HJ SDK library's channel login control (the maker's library is not served):
// reads the HJ server's forbid_login switch ("1" refuses login) and tells the player so.
package com.soltaza.wrapper.bean;

import android.app.Activity;
import android.app.AlertDialog;

import com.misatra.uc.R;

public class HJChannelCtrl {
    private final Activity activity;

    private HJChannelCtrl(Activity activity) {
        this.activity = activity;
    }

    public static HJChannelCtrl getInstance(Activity activity) {
        return new HJChannelCtrl(activity);
    }

    public boolean IsAdmitLogin(String forbidLogin) {
        return !"1".equals(forbidLogin);
    }

    public void showDialog() {
        new AlertDialog.Builder(activity).setTitle(R.string.forbid_login)
                .setMessage(R.string.forbid_login_msg)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
