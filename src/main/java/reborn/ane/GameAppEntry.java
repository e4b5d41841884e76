/*
 * Main activity that extends AppEntry and wires two third-party SDKs into its lifecycle: the
 * HJWrapper platform SDK and the GATA analytics agent. onCreate initialises both, reading the
 * analytics country from manifest meta-data. Each lifecycle override first runs the superclass
 * method and then forwards the event to HJWrapper. Start, resume, pause, stop and destroy are also
 * passed to GATAAgent.
 */
package reborn.ane;

import air.geoegame.inhouse.m2n.gaea.AppEntry;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.gata.android.gatasdkbase.GATAAgent;
import com.soltaza.wrapper.imp.HJWrapper;

import reborn.ane.hj.function.HjInit;
import reborn.ane.hj.function.HjResultDispatch;

public class GameAppEntry extends AppEntry {
	private static final String TAG = "GameAppEntry";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static listener is set before init is called, so the wrapper's init result is
		// delivered through this dispatcher named "HjInit".
		HjInit.initListener = new HjResultDispatch<>(null, "HjInit");
		HJWrapper.getInstance().init(this, HjInit.initListener);
		com.gata.android.gatasdkbase.GATAConstant.GATACountry country = com.gata.android.gatasdkbase.GATAConstant.GATACountry.GATA_CHINA;
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			// The meta-data string must match a GATACountry constant name exactly. An unknown name
			// makes valueOf throw, and a manifest without meta-data leaves metaData null; both end
			// in the catch with the GATA_CHINA default kept.
			String countryMetaData = ai.metaData.getString("GATACountry");
			if(countryMetaData!=null && countryMetaData.length()>0){
				country = com.gata.android.gatasdkbase.GATAConstant.GATACountry.valueOf(countryMetaData);
			}
			Log.i(TAG,"country:"+country+" countryMetaData:"+countryMetaData);
		} catch (Exception e) {
			Log.w(TAG, "read GATACountry fail!", e);
		}
		// Runs whether or not the meta-data read succeeded.
		GATAAgent.initContext(this, country);
	}
	
	//生命周期函数START=====================================
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the wrapper is told of this callback; GATAAgent receives no activity-result,
		// configuration, new-intent, restart or save-state events.
		HJWrapper.getInstance().onActivityResult(this, requestCode, resultCode, data);
		Log.i(TAG, "Gaea onActivityResult");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		HJWrapper.getInstance().onConfigurationChanged(this);
		Log.i(TAG, "Gaea onConfigurationChanged");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		HJWrapper.getInstance().onDestroy(this);
		GATAAgent.onDestroy();
		Log.i(TAG, "Gaea onDestroy");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		HJWrapper.getInstance().onNewIntent(intent);
		Log.i(TAG, "Gaea onNewIntent");
	}

	@Override
	public void onPause() {
		super.onPause();
		HJWrapper.getInstance().onPause(this);
		GATAAgent.onPause();
		Log.i(TAG, "Gaea onPause");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		HJWrapper.getInstance().onRestart(this);
		Log.i(TAG, "onRestart");
	}

	@Override
	public void onResume() {
		super.onResume();
		HJWrapper.getInstance().onResume(this);
		GATAAgent.onResume();
		Log.i(TAG, "Gaea onResume");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		HJWrapper.getInstance().onSaveInstanceState(outState);
		Log.i(TAG, "Gaea onSaveInstanceState");
	}

	@Override
	public void onStart() {
		super.onStart();
		HJWrapper.getInstance().onStart(this);
		GATAAgent.onStart();
		Log.i(TAG, "Gaea onStart");
	}

	@Override
	public void onStop() {
		super.onStop();
		HJWrapper.getInstance().onStop(this);
		GATAAgent.onStop();
		Log.i(TAG, "Gaea onStop");
	}
	//生命周期函数END=====================================
}
