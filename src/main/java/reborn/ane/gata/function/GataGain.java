/*
 * Reports virtual currency gained to GATAAgent.gain and always returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataGain implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void gain(String reason, String coinType, long gain, long left)
			*/
			
			String reason = args[0].getAsString();
			String coinType = args[1].getAsString();
			// Amounts arrive as strings and are parsed with Long.valueOf, which allows the full
			// long range. "1500" yields 1500, but "15.5" throws NumberFormatException. In that
			// case nothing is reported and the catch dispatches the error.
			long gain = Long.valueOf(args[2].getAsString());
			long left= Long.valueOf(args[3].getAsString());
			
			GATAAgent.gain(reason, coinType, gain, left);
			Log.i("GataGain","GataGain reason:"+reason+" coinType:"+coinType+" gain:"+gain+" left:"+left);
			
		} catch (Exception e) {
			Log.e("GataGain", "GataGain error", e);  
			 context.dispatchStatusEventAsync("GataGain error", e.getMessage()); 
		}
		return null;
	}
}
