package reborn.ane.umeng.function;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the device id and the Wi-Fi MAC as one string, "deviceId,mac", as GataGetDeviceId does;
 * on failure the error is logged and null is returned.
 */
public class UmengGetDeviceInfo implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg) {
		FREObject ret = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wifi = (WifiManager) context.getActivity().getSystemService(Context.WIFI_SERVICE);
			String value = tm.getDeviceId() + "," + wifi.getConnectionInfo().getMacAddress();
			Log.i("UmengGetDeviceInfo", "value:" + value);
			ret = FREObject.newObject(value);
		} catch (Exception e) {
			Log.e("UmengGetDeviceInfo", "UmengGetDeviceInfo error", e);
		}
		return ret;
	}

}
