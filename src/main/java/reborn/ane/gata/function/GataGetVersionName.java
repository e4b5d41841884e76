/*
 * Returns the app version name from GATAGameUtil to ActionScript as a string.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.util.GATAGameUtil;

public class GataGetVersionName implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject freObject = null;
		try {
			String versionName = GATAGameUtil.getVersionName(context.getActivity());
			freObject = FREObject.newObject(versionName);
		} catch (Exception e) {
			Log.e("GataGetVersionName", "GataGetVersionName error", e);  
			 context.dispatchStatusEventAsync("GataGetVersionName error", e.getMessage()); 
		}
		// Null when the lookup or the FREObject creation throws, so callers must treat null as
		// failure. The detail comes only through the "GataGetVersionName error" status event.
		return freObject;
	}
}
