/*
 * Schedules a local notification through AlarmManager when called from the native extension
 * bridge, with the arguments giving a wall-clock time in milliseconds, a repeat type and a
 * message. The app's label, icon and a package-derived entry class name are packed with the
 * message into an intent for AlarmReceiver, which passes them on to AlarmService to post the
 * notification when the alarm fires. A request-code counter kept in SharedPreferences gives each
 * scheduled alarm its own PendingIntent. Any failure is logged and the call still returns null, so
 * the caller never gets an error.
 */
package com.brinetec.ane.locatlnotification.functions;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.brinetec.ane.locatlnotification.util.AlarmReceiver;

public class NotifyMsgFun implements FREFunction {
	private String TAG = "NotifyMsgFun";
	private FREContext _context;
	private static int count = 0;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		Log.i(TAG, "NotifyMsgFun call!!!!!!!!!!!!!!!!");
		// 接收调用方传递的参数
		try {
			int iconId = _context.getActivity().getApplicationInfo().icon;
			// args[0] holds the time as a decimal string so that a full long fits; a non-numeric
			// or missing argument throws and lands in the catch, and no alarm is scheduled.
			String timeStr = args[0].getAsString();
			long time = Long.parseLong(timeStr);
			String alarmContent = args[2].getAsString();
			int intervalType = args[1].getAsInt();
			// If the app has no label resource, labelRes is 0 and getString throws, which also
			// skips scheduling.
			int labelId = _context.getActivity().getApplicationInfo().labelRes;
			String appName = _context.getActivity().getString(labelId);
			// AlarmService later loads this name with Class.forName to open it from the
			// notification, so the package must contain a class named AppEntry.
			String appEntry = _context.getActivity().getApplicationInfo().packageName
					+ ".AppEntry";
			Log.i(TAG, "iconId=" + iconId + " time=" + time + " content="
					+ alarmContent + " intervalType=" + intervalType
					+ " appEntry=" + appEntry + " appName=" + appName);
			// 创建Intent
			Intent myIntent = new Intent(_context.getActivity(),
					AlarmReceiver.class);
			myIntent.putExtra("alarmTitle", appName);
			myIntent.putExtra("alarmContent", alarmContent);
			myIntent.putExtra("iconId", iconId);
			myIntent.putExtra("appEntry", appEntry);
			// 创建PendingIntent
			final Activity appAct = _context.getActivity();
			// A new request code on each call keeps each alarm's PendingIntent distinct, so a
			// later alarm does not replace an earlier one; the count is kept in preferences so
			// that it goes on past a process restart.
			SharedPreferences counts = appAct.getSharedPreferences(TAG, Context.MODE_PRIVATE);
			// The stored value wins; the static count is only the fallback when nothing has been
			// stored yet.
			count = counts.getInt("count", count);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(appAct,
					count++, myIntent, count++);
			counts.edit().putInt("count", count).commit();
			// 获取AlarmManager系统服务
			AlarmManager alarmManager = (AlarmManager) appAct
					.getSystemService(Context.ALARM_SERVICE);
			long intervalMillis = 0;
			switch (intervalType) {
			case 1:
				// 每分钟
				intervalMillis = 1000 * 60;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;
			case 2:
				// 每小时
				intervalMillis = 1000 * 60 * 60;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;
			case 3:
				// 每天
				intervalMillis = 1000 * 60 * 60 * 24;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;
			case 4:
				// 每周
				intervalMillis = 1000 * 60 * 60 * 24 * 7;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;
			case 5:
				// 每月
				intervalMillis = 1000L * 60 * 60 * 24 * 30;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;
			case 6:
				// 每年
				intervalMillis = 1000L * 60 * 60 * 24 * 365;
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time,
						intervalMillis, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " intervalMillis:" + intervalMillis + " time:" + time);
				break;

			// Any type outside 1 to 6, including 0, schedules a single non-repeating alarm.
			default:
				// 不重复
				alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
				Log.i(TAG, "alarmManager, intervalType:" + intervalType
						+ " time:" + time);
				break;
			}
		} catch (Exception e) {
			Log.e(TAG, "NotifyMsgFun fail!", e);
		}

		return null;
	}
}
