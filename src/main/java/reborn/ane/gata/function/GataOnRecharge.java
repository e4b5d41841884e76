/*
 * Reports a recharge order to GATAAgent.onRecharge from six positional arguments and always
 * returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataOnRecharge implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void onRecharge(String transactionId, String goodsId, String currencyAmount, String currencyType,  String payChannel, int status)
			*/
			
			String transactionId = args[0].getAsString();
			String goodsId = args[1].getAsString();
			// The amount is passed on as the raw string from ActionScript, so its format is not
			// checked or normalized here.
			String currencyAmount = args[2].getAsString();
			String currencyType = args[3].getAsString();
			String payChannel = args[4].getAsString();
			// The sixth argument must be an int and is passed as the SDK's status parameter. A
			// wrong type throws, so the whole recharge report is dropped and only the error event
			// is sent.
			int orderStatus= args[5].getAsInt();
			
			GATAAgent.onRecharge(transactionId, goodsId, currencyAmount, currencyType, payChannel, orderStatus);
			Log.i("GataOnRecharge","GataOnRecharge transactionId:"+transactionId+" goodsId:"+goodsId+" currencyAmount:"+currencyAmount
					+" currencyType:"+currencyType+" payChannel:"+payChannel+" orderStatus:"+orderStatus);
			
		} catch (Exception e) {
			Log.e("GataOnRecharge", "GataOnRecharge error", e);  
			 context.dispatchStatusEventAsync("GataOnRecharge error", e.getMessage()); 
		}
		return null;
	}
}
