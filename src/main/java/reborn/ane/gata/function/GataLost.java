/*
 * Reports virtual currency spent to GATAAgent.lost and always returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataLost implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void lost(String reason, String coinType, long lost, long left)
			*/
			
			String reason = args[0].getAsString();
			String coinType = args[1].getAsString();
			// Both amounts are string arguments parsed by Long.valueOf, so "200" and "9800" become
			// 200 and 9800. A non-numeric string throws NumberFormatException before the SDK call.
			long lost = Long.valueOf(args[2].getAsString());
			long left= Long.valueOf(args[3].getAsString());
			
			GATAAgent.lost(reason, coinType, lost, left);
			Log.i("GataLost","GataLost reason:"+reason+" coinType:"+coinType+" lost:"+lost+" left:"+left);
			
		} catch (Exception e) {
			Log.e("GataLost", "GataLost error", e);  
			 context.dispatchStatusEventAsync("GataLost error", e.getMessage()); 
		}
		return null;
	}
}
