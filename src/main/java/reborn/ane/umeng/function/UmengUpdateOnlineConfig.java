package reborn.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * 主动拉取在线参数配置接口。
 */
public class UmengUpdateOnlineConfig implements FREFunction {

	@Override
	public FREObject call(FREContext arg0, FREObject[] arg) {
		Log.i("UmengUpdateOnlineConfig", "UmengUpdateOnlineConfig");
        // No try block wraps this call, so any exception it throws reaches the AIR runtime instead
        // of being logged. Any arguments are ignored.
        OnlineConfigAgent.getInstance().updateOnlineConfig(arg0.getActivity());
		return null;
	}

}
