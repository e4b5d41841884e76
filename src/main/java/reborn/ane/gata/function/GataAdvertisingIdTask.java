/*
 * Fetches the advertising ID on a background thread and sends it to ActionScript as a status
 * event. The event code is the class tag, and the level is JSON holding code 2001 and the ID.
 */
package reborn.ane.gata.function;

import android.os.AsyncTask;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;

public class GataAdvertisingIdTask extends AsyncTask<Integer, Integer, String> {
	
	private static final String TAG = "GataAdvertisingIdTask";
	private FREContext context;
	
	public GataAdvertisingIdTask(FREContext context) {
		this.context = context;
	}
	
	@Override
	protected String doInBackground(Integer... arg0) {
		Log.w(TAG, "GataAdvertisingIdTask doInBackground test, arg0:"+arg0);
		try {
			// getAdvertisingIdInfo blocks, so it runs in doInBackground. On any failure only a log
			// line is written and no event is sent.
			String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context.getActivity().getApplicationContext()).getId();
			JSONObject jsonLog = new JSONObject();
			jsonLog.put("code", GataConstant.CODE_GATA_GET_ADVERTISINGID);
			jsonLog.put("AdvertisingId", advertisingId);
			context.dispatchStatusEventAsync(TAG, jsonLog.toString());
		}catch (Exception e) {
			Log.e(TAG, TAG + " error", e);
		}
		return null;
	}
}
