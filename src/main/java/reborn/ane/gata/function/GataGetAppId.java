/*
 * Returns the app ID from GATAGameUtil, looked up through the context's activity, as an
 * ActionScript string.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.util.GATAGameUtil;

public class GataGetAppId implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject freObject = null;
		try {
			String appId = GATAGameUtil.getAppId(context.getActivity());
			freObject = FREObject.newObject(appId);
		} catch (Exception e) {
			Log.e("GataGetAppId", "GataGetAppId error", e);  
			 context.dispatchStatusEventAsync("GataGetAppId error", e.getMessage()); 
		}
		// Stays null when the lookup or conversion throws. The caller then gets null, and the
		// error is sent separately as a status event.
		return freObject;
	}
}
