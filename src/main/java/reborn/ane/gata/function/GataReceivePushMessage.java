/*
 * Reads one string argument and passes it to GATAAgent.receivePushMessage, then logs it; any
 * exception, including a missing argument, is logged and reported back to ActionScript as a status
 * event, and null is returned.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataReceivePushMessage implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String gaealog = args[0].getAsString();
			GATAAgent.receivePushMessage(gaealog);
			Log.i("GataReceivePushMessage", "GataReceivePushMessage gaealog:" + gaealog);
		} catch (Exception e) {
			Log.e("GataReceivePushMessage", "GataReceivePushMessage error", e);
			context.dispatchStatusEventAsync("GataReceivePushMessage error", e.getMessage());
		}
		return null;
	}

}
