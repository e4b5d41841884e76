/*
 * Records a bonus given to the player, choosing the Umeng overload by argument count. Two
 * arguments give a coin value and a trigger. Four give item, amount, unit price and trigger.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengBonus implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg) {
		try {
			if (arg.length == 2) {
				double value = arg[0].getAsDouble();
				int trigger = arg[1].getAsInt();
				UMGameAgent.bonus(value, trigger);
				Log.i("UmengBonus", "coin:" + value + " trigger:" + trigger);
			} else if (arg.length == 4) {
				String item = arg[0].getAsString();
				int amount = arg[1].getAsInt();
				double price = arg[2].getAsDouble();
				int trigger = arg[3].getAsInt();
				UMGameAgent.bonus(item, amount, price, trigger);
				Log.i("UmengBonus", "num:" + amount + " price:" + price + " trigger:" + trigger);
			}
		} catch (Exception e) {
			Log.e("UmengBonus", "call error", e);
		}
		// Any other argument count does nothing and logs nothing. Null is always returned, so
		// ActionScript cannot tell success apart from a caught error.
		return null;
	}
}
