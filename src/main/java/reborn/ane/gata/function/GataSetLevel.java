/*
 * Reads an integer level from the first argument and passes it to GATAAgent.setLevel; failures are
 * only logged here, with no status event dispatched, and null is returned.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataSetLevel implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			int level = args[0].getAsInt();
			GATAAgent.setLevel(level);
			Log.i("GataSetLevel", "GataSetLevel level:" + level);
		} catch (Exception e) {
			Log.e("GataSetLevel", "GataSetLevel error", e);
		}
		return null;
	}

}
