/*
 * Sends the player's level, read as an int from the first argument, to Umeng game analytics. A
 * missing or wrongly typed argument is caught and logged, and null is returned.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengSetPlayerLevel implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg) {
		try {
			int value = arg[0].getAsInt();
			UMGameAgent.setPlayerLevel(value);
			Log.i("UmengSetPlayerLevel", "level:" + value);
		} catch (Exception e) {
			Log.e("UmengSetPlayerLevel", "UmengSetPlayerLevel error", e);
		}
		return null;
	}
}
