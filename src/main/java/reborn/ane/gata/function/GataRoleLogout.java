/*
 * Takes no arguments and calls GATAAgent.roleLogout, then logs the call; any exception is logged
 * and sent to ActionScript as a status event, and null is returned.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataRoleLogout implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			GATAAgent.roleLogout();
			Log.i("GataRoleLogout", "GataRoleLogout");
		} catch (Exception e) {
			Log.e("GataRoleLogout", "GataRoleLogout error", e);
			context.dispatchStatusEventAsync("GataRoleLogout error", e.getMessage());
		}
		return null;
	}

}
