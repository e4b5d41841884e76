/*
 * Signs a user profile in to Umeng analytics from an id and an optional provider, which is read
 * only when at least two arguments arrive.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengOnProfileSignIn implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			String id = arg[0].getAsString();
			String provider = null;
			if(arg.length >= 2) {
				provider = arg[1].getAsString();
			}
			// A missing or empty provider picks the one-argument overload. Otherwise the provider
			// goes first, so ("u1", "guest") becomes onProfileSignIn("guest", "u1").
			if(null == provider || provider.length() == 0) {
				UMGameAgent.onProfileSignIn(id);
			} else {
				UMGameAgent.onProfileSignIn(provider, id);
			}
			Log.i("UmengProfileSignIn", "UmengProfileSignIn, id:" + id + " provider:" + provider);
		}catch (Exception e) {
			Log.e("UmengProfileSignIn", "UmengProfileSignIn error", e);
		}
		return null;
	}

}
