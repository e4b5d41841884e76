/*
 * Records a purchase and returns an AIR Boolean telling the caller whether the arguments matched a
 * supported form and the pay call went through.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengPay implements FREFunction {

	@Override
	public FREObject call(FREContext arg0, FREObject[] arg) {
		FREObject ret = null;
		try {
			// False is the default, and only a completed pay call replaces it with true. If a read
			// or the pay call throws after this line, false is returned; if this line itself
			// throws, null is returned.
			ret = FREObject.newObject(false);
			if(arg.length == 3) {
				double cash = arg[0].getAsDouble();
				double coin = arg[1].getAsDouble();
				int source = arg[2].getAsInt();
				UMGameAgent.pay(cash, coin, source);
				ret = FREObject.newObject(true);
				Log.i("UmengPay", "money:" + cash + " coin:" + coin + " source:" + source);
			}else if(arg.length == 5) {
				double cash = arg[0].getAsDouble();
				String item = arg[1].getAsString();
				int amount = arg[2].getAsInt();
				double price = arg[3].getAsDouble();
				int source  = arg[4].getAsInt();
				UMGameAgent.pay(cash, item, amount, price, source);
				ret = FREObject.newObject(true);
				Log.i("UmengPay", "money:" + cash + " item:" + item + " num:" + amount + " price:" + price + " source:" + source);
			} else {
				Log.w("UmengPay", "arg error! length:" + arg.length);
				ret = FREObject.newObject(false);
			}
		} catch (Exception e) {
			Log.e("UmengPay", "UmengPay error", e);
		}

		return ret;
	}
}
