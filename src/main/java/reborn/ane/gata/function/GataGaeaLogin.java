/*
 * Forwards an account login from ActionScript to GATAAgent.gaeaLogin with two string arguments and
 * always returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataGaeaLogin implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
				public static void gaeaLogin(String gaeaId,String loginType)
			*/
			
			String gaeaId = args[0].getAsString();
			String loginType = args[1].getAsString();
			
			GATAAgent.gaeaLogin(gaeaId, loginType);
			Log.i("GataLogin","GataLogin gaeaId:"+gaeaId+" loginType:"+loginType);
			
		} catch (Exception e) {
			// Errors are logged and dispatched as "GataLogin error" rather than under the class
			// name, so ActionScript listeners must match this code.
			Log.e("GataLogin", "GataLogin error", e);  
			 context.dispatchStatusEventAsync("GataLogin error", e.getMessage()); 
		}
		return null;
	}
}
