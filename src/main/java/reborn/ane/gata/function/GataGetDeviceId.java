/*
 * Returns the telephony device ID and the Wi-Fi MAC address to ActionScript as one comma-joined
 * string.
 */
package reborn.ane.gata.function;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GataGetDeviceId implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject freObject = null;
		try {
			//获取手机标识: 设备号,MAC地址
			TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			// Throws, for example a SecurityException when the app lacks the needed permission.
			// The catch then leaves freObject null.
			String deviceId = tm.getDeviceId();
			WifiManager wifi = (WifiManager) context.getActivity().getSystemService(Context.WIFI_SERVICE);  
			WifiInfo info = wifi.getConnectionInfo();  
			String mac = info.getMacAddress();  
			// String concatenation turns a null part into the text "null". A missing device ID
			// with MAC text M gives "null,M", so callers splitting on the comma must handle that
			// text.
			String value = deviceId + ","+mac;
			
			Log.i("GataGetDeviceId","GataGetDeviceId value:"+value);
			freObject = FREObject.newObject(value);
		} catch (Exception e) {
			Log.e("GataGetDeviceId", "GataGetDeviceId error", e);  
			 context.dispatchStatusEventAsync("GataGetDeviceId error", e.getMessage()); 
		}
		return freObject;
	}
}
