/*
 * Reads an event identifier from the first string argument and records it through
 * GATAAgent.setEvent; any failure is logged and dispatched to ActionScript as a status event, and
 * null is returned.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataSetEvent implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String identifier = args[0].getAsString();
			GATAAgent.setEvent(identifier);
			Log.i("GataSetEvent", "GataSetEvent identifier:" + identifier);
		} catch (Exception e) {
			Log.e("GataSetEvent", "GataSetEvent error", e);
			context.dispatchStatusEventAsync("GataSetEvent error", e.getMessage());
		}
		return null;
	}

}
