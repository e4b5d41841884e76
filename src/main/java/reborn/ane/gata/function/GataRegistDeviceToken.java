/*
 * Reads the device token from the first argument and registers it with
 * GATAAgent.registDeviceToken, then logs it; any failure is logged and sent to ActionScript as a
 * status event, and null is returned.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataRegistDeviceToken implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String deviceToken = args[0].getAsString();
			GATAAgent.registDeviceToken(deviceToken);
			Log.i("GataRegistDeviceToken", "GataRegistDeviceToken deviceToken:" + deviceToken);
		} catch (Exception e) {
			Log.e("GataRegistDeviceToken", "GataRegistDeviceToken error", e);
			context.dispatchStatusEventAsync("GataRegistDeviceToken error", e.getMessage());
		}
		return null;
	}

}
