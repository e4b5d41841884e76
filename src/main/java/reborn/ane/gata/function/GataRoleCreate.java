/*
 * Reads an account id and a server id from the first two string arguments and reports role
 * creation to GATAAgent.roleCreate; any failure, including too few arguments, is logged and
 * dispatched as a status event.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataRoleCreate implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String accountId = args[0].getAsString();
			String serverId = args[1].getAsString();
			GATAAgent.roleCreate(accountId, serverId);
			Log.i("GataRoleCreate", "GataRoleCreate accountId:" + accountId + " serverId:" + serverId);
		} catch (Exception e) {
			Log.e("GataRoleCreate", "GataRoleCreate error", e);
			context.dispatchStatusEventAsync("GataRoleCreate error", e.getMessage());
		}
		return null;
	}

}
