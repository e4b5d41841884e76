/*
 * Forwards five positional arguments from ActionScript to GATAAgent.getItem and always returns
 * null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataGetItem implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void getItem(String itemId, String itemType, int itemCount, String reason, int levelId);
			*/
			
			String itemId = args[0].getAsString();
			String itemType = args[1].getAsString();
			// The count and level are read as ints. A non-int value or a missing argument throws,
			// which skips both the SDK call and the log line, and the catch dispatches
			// "GataGetItem error".
			int itemCount= args[2].getAsInt();
			String reason = args[3].getAsString();
			int levelId = args[4].getAsInt();
			
			GATAAgent.getItem(itemId, itemType, itemCount, reason, levelId);
			Log.i("GataGetItem","GataGetItem itemId:"+itemId+" itemType:"+itemType+" itemCount:"+itemCount
					+" reason:"+reason+" levelId:"+levelId);
			
		} catch (Exception e) {
			Log.e("GataGetItem", "GataGetItem error", e);  
			 context.dispatchStatusEventAsync("GataGetItem error", e.getMessage()); 
		}
		return null;
	}
}
