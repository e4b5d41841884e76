package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class UmengOnResume implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		try {
			// Takes no arguments and ignores any that are passed; the call uses the activity.
			UMGameAgent.onResume(context.getActivity());
			Log.i("UmengOnResume", "UmengOnResume");
		} catch (Exception e) {
			Log.e("UmengOnResume", "UmengOnResume error", e);
		}
		return null;
	}

}
