// Replacement for the HJ SDK library's channel wrapper interface (the maker's library is not
// served): what every channel's wrapper answers for.
package com.soltaza.wrapper.base.dao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltaza.wrapper.bean.HJOrderInfo;
import com.soltaza.wrapper.bean.HJPayInfo;
import com.soltaza.wrapper.bean.HJShareParams;
import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.listener.HJResultDispatchListener;

import org.json.JSONObject;

public interface WrapperBaseInterface {
    void init(Activity context, HJResultDispatchListener<HJUserInfo> listener);

    void login();

    void switchAccount();

    void logout();

    void exitGame();

    void pay(Activity activity, HJPayInfo payInfo, HJResultDispatchListener<HJOrderInfo> listener);

    void onResume(Activity context);

    void onPause(Activity context);

    void onDestroy(Activity context);

    void onStart(Activity context);

    void onStop(Activity context);

    void onRestart(Activity context);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity);

    void onSaveInstanceState(Bundle state);

    void enterUserCenter(Activity activity, HJResultDispatchListener<String> listener);

    boolean isShowUserCenter();

    void other(Activity activity);

    void antiAddictionQuery(Activity activity, HJResultDispatchListener<String> listener);

    boolean hasAntiAddictionQuery();

    void createFlowView(Activity activity);

    void removeFlowView(Activity activity);

    boolean IsCanControlFlowView();

    String getChannel();

    void setChannelUserId(String channelUserId);

    void initGAEAConfig(Activity activity, HJResultDispatchListener<String> listener);

    boolean hasHjSocialContact();

    void hjSocialContact(Activity context);

    boolean hasLogout();

    boolean hasSwitchAccount();

    boolean hasHjShare();

    void hjShare(Activity activity, HJShareParams shareParams, HJResultDispatchListener<String> listener);

    boolean hasHjRealNameRegister();

    void hjRealNameRegister(Activity activity, String string, HJResultDispatchListener<String> listener);

    boolean hasGaeaSubmitExtendData();

    void gaeaSubmitExtendData(Activity activity, String type, JSONObject data);
}
