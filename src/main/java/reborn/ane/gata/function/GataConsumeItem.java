/*
 * Forwards an item-consumption report from ActionScript to GATAAgent.consumeItem and always
 * returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataConsumeItem implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void consumeItem(String itemId, String itemType, int itemCount, String reason, int levelId);
			*/
			
			String itemId = args[0].getAsString();
			String itemType = args[1].getAsString();
			// itemCount and levelId are read with getAsInt, so ActionScript must pass int values.
			// A wrong type or fewer than five arguments throws before the SDK is called.
			int itemCount= args[2].getAsInt();
			String reason = args[3].getAsString();
			int levelId = args[4].getAsInt();
			
			GATAAgent.consumeItem(itemId, itemType, itemCount, reason, levelId);
			Log.i("GataConsumeItem","GataConsumeItem itemId:"+itemId+" itemType:"+itemType+" itemCount:"+itemCount
					+" reason:"+reason+" levelId:"+levelId);
			
		} catch (Exception e) {
			// A failure becomes a status event with code "GataConsumeItem error" and the exception
			// message as its level.
			Log.e("GataConsumeItem", "GataConsumeItem error", e);  
			 context.dispatchStatusEventAsync("GataConsumeItem error", e.getMessage()); 
		}
		return null;
	}
}
