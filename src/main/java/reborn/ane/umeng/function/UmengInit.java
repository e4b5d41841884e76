/*
 * Starts Umeng game analytics and online config for the AIR activity, taking one boolean that
 * turns debug mode on or off for both agents.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.onlineconfig.OnlineConfigLog;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

public class UmengInit implements FREFunction {

	@Override
	public FREObject call(FREContext arg0, FREObject[] arg) {
		try {
			// With no arguments, arg[0] throws and the catch logs it, so neither agent is set up
			// and no listener is registered.
			boolean isDebug = arg[0].getAsBool();
			UMGameAgent.setDebugMode(isDebug);
			UMGameAgent.init(arg0.getActivity());
			
			OnlineConfigAgent.getInstance().setDebugMode(isDebug);
			// The listener only logs the JSON it receives; nothing is passed back to ActionScript.
			UmengOnlineConfigureListener listener = new UmengOnlineConfigureListener() {
				@Override
				public void onDataReceived(JSONObject json) {
					OnlineConfigLog.d("OnlineConfig", "json=" + json);
				}
			};
			OnlineConfigAgent.getInstance().setOnlineConfigListener(listener);
			
			Log.i("UmengInit", "debugMode:" + isDebug);

		} catch (Exception e) {
			Log.e("UmengInit", "UmengInit error!", e);
		}

		return null;
	}

}
