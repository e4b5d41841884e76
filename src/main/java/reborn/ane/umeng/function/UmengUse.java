package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengUse implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			// arg[0] item, arg[1] amount, arg[2] price, all three required; the price is read as
			// a Number, as in UmengBonus.
			String item = arg[0].getAsString();
			int amount = arg[1].getAsInt();
			double price = arg[2].getAsDouble();
			UMGameAgent.use(item, amount, price);
			Log.i("UmengUse", "item:" + item + " num:" + amount + " price:" + price);
		} catch (Exception e) {
			Log.e("UmengUse", "UmengUse error", e);
		}
		return null;
	}

}
