/*
 * Reads an account id, a server id and an integer level from the first three arguments and reports
 * a role login to GATAAgent.roleLogin; any failure, such as a non-numeric third argument, is
 * logged and dispatched as a status event.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataRoleLogin implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String accountId = args[0].getAsString();
			String serverId = args[1].getAsString();
			int level = args[2].getAsInt();
			GATAAgent.roleLogin(accountId, serverId, level);
			Log.i("GataRoleLogin", "GataRoleLogin accountId:" + accountId + " serverId:" + serverId + " level:" + level);
		} catch (Exception e) {
			Log.e("GataRoleLogin", "GataRoleLogin error", e);
			context.dispatchStatusEventAsync("GataRoleLogin error", e.getMessage());
		}
		return null;
	}

}
