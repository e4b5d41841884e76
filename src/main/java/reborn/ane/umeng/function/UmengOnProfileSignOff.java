/*
 * Signs the current profile out of Umeng analytics. Any arguments are ignored, errors are caught
 * and logged, and null is always returned.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengOnProfileSignOff implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			UMGameAgent.onProfileSignOff();
			Log.i("UmengProfileSignOff", "UmengProfileSignOff");
		}catch (Exception e) {
			Log.e("UmengProfileSignOff", "UmengProfileSignOff error", e);
		}
		return null;
	}

}
