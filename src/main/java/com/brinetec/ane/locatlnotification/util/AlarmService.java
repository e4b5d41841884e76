/*
 * Turns each start request from AlarmReceiver into one status-bar notification. It reads the
 * title, content, icon id and entry class name from the intent, builds a notification whose tap
 * opens that class, and posts it. Each request is handled synchronously in onStartCommand and then
 * stopped by its start id. Apart from the static request-code counter, nothing is bound or kept
 * between requests.
 */
package com.brinetec.ane.locatlnotification.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class AlarmService extends Service {
	private NotificationManager mManager;
	private String TAG = "AlarmService";
	private static int count = 0;

	@Override
	public void onCreate() {
		Log.i(TAG, TAG + " onCreate!");
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flag, int startId) {
		// 请求show状态栏提示
		Log.i(TAG, TAG + " onStart!");
		try {
			super.onStartCommand(intent, 0, startId);
		} catch (Exception e) {
			Log.i(TAG, e.getMessage());
		}
		// These defaults remain if reading the extras fails; with an empty entry name,
		// Class.forName throws below, so no notification is posted.
		String alarmTitle = "";
		String alarmContent = "";
		int iconId = 0;
		String appEntry = "";
		try {
			// 读取Intent中的参数
			alarmTitle = intent.getExtras().getString("alarmTitle");
			alarmContent = intent.getExtras().getString("alarmContent");
			iconId = intent.getExtras().getInt("iconId");
			appEntry = intent.getExtras().getString("appEntry");
		} catch (Exception e) {
			Log.e(TAG, "getExtras fail!", e);
		}

		try {
			Log.i(TAG, "iconId=" + iconId + " title=" + alarmTitle + " content="
					+ alarmContent + " appEntry=" + appEntry);
			Log.i(TAG, " onStartCommand");
			// 获取系统的通知管理者
			mManager = (NotificationManager) getApplicationContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Log.i(TAG, "get AlarmManager");
			Log.i(TAG, getApplicationContext().getClass() + "");
			// 创建Intent
			Intent myIntent = new Intent(getApplicationContext(),
					Class.forName(appEntry));
			Log.i(TAG, "create Intent");
			// 创建Notification
			Notification.Builder notification = new Notification.Builder(getApplicationContext())
					.setSmallIcon(iconId).setTicker(alarmTitle + ": " + alarmContent)
					.setWhen(System.currentTimeMillis());
			Log.i(TAG, "create Notification");
			myIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// The request code comes from a static counter that restarts at 0 in every new
			// process, unlike the persisted counter in NotifyMsgFun.
			PendingIntent pendingNotificationIntent = PendingIntent
					.getActivity(getApplicationContext(), count++, myIntent,
							count++);
			notification.setContentTitle(alarmTitle).setContentText(alarmContent)
					.setContentIntent(pendingNotificationIntent);
			// Every notification is posted with id 0, so a new one replaces whatever this app
			// showed before instead of stacking.
			Log.i(TAG, "create PendingIntent");
			// 调用NotificationManager的notify方法发出通知
			mManager.notify(0, notification.build());
		} catch (Exception e) {
			Log.e(TAG, "onStartCommand fail!", e);
		}
		// Done with this intent: stopped, it is not redelivered. Asks the system to restart the
		// service with the same intent if its process is killed before this point.
		stopSelf(startId);
		return Service.START_REDELIVER_INTENT;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
