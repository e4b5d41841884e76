/*
 * Forwards one string argument from ActionScript to GATAAgent.openPushMessage and returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataOpenPushMessage implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			public static void openPushMessage(String gaealog)
			*/
			
			String gaealog = args[0].getAsString();
			
			// With no argument, args[0] throws ArrayIndexOutOfBoundsException before this call, so
			// the SDK is not notified and the error event is dispatched.
			GATAAgent.openPushMessage(gaealog);
			Log.i("GataOpenPushMessage","GataOpenPushMessage gaealog:"+gaealog);
			
		} catch (Exception e) {
			Log.e("GataOpenPushMessage", "GataOpenPushMessage error", e);  
			 context.dispatchStatusEventAsync("GataOpenPushMessage error", e.getMessage()); 
		}
		return null;
	}
}
