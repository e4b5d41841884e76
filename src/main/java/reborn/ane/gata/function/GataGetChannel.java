/*
 * Returns the channel string from GATAGameUtil for the context's activity to ActionScript.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.util.GATAGameUtil;

public class GataGetChannel implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject freObject = null;
		try {
			String channel = GATAGameUtil.getChannel(context.getActivity());
			freObject = FREObject.newObject(channel);
		} catch (Exception e) {
			Log.e("GataGetChannel", "GataGetChannel error", e);  
			 context.dispatchStatusEventAsync("GataGetChannel error", e.getMessage()); 
		}
		// Still null if anything in the try threw, so ActionScript must handle a null channel
		// alongside the "GataGetChannel error" event.
		return freObject;
	}
}
