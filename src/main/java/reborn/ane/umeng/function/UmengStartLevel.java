package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengStartLevel implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			// arg[0] is the level name. Without it the exception is only logged.
			String level = arg[0].getAsString();
			UMGameAgent.startLevel(level);
			Log.i("UmengStartLevel", "level:" + level);
		} catch (Exception e) {
			Log.e("UmengStartLevel", "UmengStartLevel error", e);
		}
		return null;
	}

}
