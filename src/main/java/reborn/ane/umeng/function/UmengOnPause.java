package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengOnPause implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			// Takes no arguments and ignores any that are passed; the call uses the activity.
			UMGameAgent.onPause(context.getActivity());
			Log.i("UmengOnPause", "UmengOnPause");
		} catch (Exception e) {
			Log.e("UmengOnPause", "UmengOnPause error", e);
		}
		return null;
	}

}
