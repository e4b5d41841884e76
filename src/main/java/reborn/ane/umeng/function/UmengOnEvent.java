/*
 * Reports a custom event whose id is the first argument, tied to the context's activity. Extra
 * arguments are ignored, any failure is only logged, and null is returned.
 */
package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengOnEvent implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			String eventId = arg[0].getAsString();
			UMGameAgent.onEvent(context.getActivity(), eventId);
			Log.i("UmengOnEvent", "eventId:" + eventId);
		}catch (Exception e) {
			Log.e("UmengOnEvent", "UmengOnEvent  error, arg:" + arg, e);
		}
		return null;
	}

}
