/*
 * Receives the alarm broadcast set up by NotifyMsgFun and copies its four extras (title, content,
 * icon id, entry class name) unchanged into an intent that starts AlarmService, which builds the
 * notification.
 */
package com.brinetec.ane.locatlnotification.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
	private String TAG = "AlarmReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "AlarmReceiver receive!");
		String alarmTitle = intent.getExtras().getString("alarmTitle");
		String alarmContent = intent.getExtras().getString("alarmContent");
		int iconId = intent.getExtras().getInt("iconId");
		String appEntry = intent.getExtras().getString("appEntry");
		Log.i(TAG, "iconId=" + iconId + " title=" + alarmTitle + " content="
				+ alarmContent + " appEntry=" + appEntry);
		Intent myIntent = new Intent(context, AlarmService.class);
		myIntent.putExtra("alarmTitle", alarmTitle);
		myIntent.putExtra("alarmContent", alarmContent);
		myIntent.putExtra("iconId", iconId);
		myIntent.putExtra("appEntry", appEntry);
		// Starting the service is the receiver's only effect; it returns without waiting for the
		// notification.
		context.startService(myIntent);
	}

}
