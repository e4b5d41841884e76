/*
 * Reports an item purchase with virtual currency to GATAAgent.purchaseItem from seven positional
 * arguments and always returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataPurchaseItem implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void purchaseItem(String itemId, String itemType, int itemCount, int virtualCurrency, String currencyType, String consumePoint, int levelId)
			*/
			
			String itemId = args[0].getAsString();
			String itemType = args[1].getAsString();
			int itemCount= args[2].getAsInt();
			// Unlike the long amounts in GataGain and GataLost, the currency spent is read with
			// getAsInt, so it must be an int within int range.
			int virtualCurrency = args[3].getAsInt();
			String currencyType = args[4].getAsString();
			String consumePoint = args[5].getAsString();
			// Any failure reading the seven arguments, such as a missing one, skips purchaseItem
			// and dispatches "GataPurchaseItem error".
			int levelId = args[6].getAsInt();
			
			GATAAgent.purchaseItem(itemId, itemType, itemCount, virtualCurrency, currencyType, consumePoint, levelId);
			Log.i("GataPurchaseItem","GataPurchaseItem itemId:"+itemId+" itemType:"+itemType+" itemCount:"+itemCount
					+" virtualCurrency:"+virtualCurrency+" currencyType:"+currencyType+" consumePoint:"+consumePoint+" levelId:"+levelId);
			
		} catch (Exception e) {
			Log.e("GataPurchaseItem", "GataPurchaseItem error", e);  
			 context.dispatchStatusEventAsync("GataPurchaseItem error", e.getMessage()); 
		}
		return null;
	}
}
