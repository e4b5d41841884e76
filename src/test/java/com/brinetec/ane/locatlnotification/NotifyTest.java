/*
 * Tests the local notification extension the way the AIR runtime reaches it. Each test builds an
 * AirHost, calls NotifyMsgFun by key with a time string, a type and a message, and then checks
 * what happened. It checks the alarms through Robolectric's shadow AlarmManager, or the
 * notifications that AirHost.fireAlarms returns after it fires those alarms and starts the
 * services the receivers asked for.
 */
package com.brinetec.ane.locatlnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREObject;
import com.brinetec.ane.locatlnotification.functions.NotifyMsgFun;
import com.brinetec.ane.locatlnotification.util.AlarmService;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import reborn.ane.AirHost;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    private AirHost host;
    private ShadowAlarmManager alarms;

    /**
     * A null stream keeps AirHost quiet, since print only writes when a stream is given.
     */
    @Before
    public void start() {
        host = new AirHost(null);
        // This is the same AlarmManager shadow that AirHost.fireAlarms reads, so the alarms seen
        // here are the ones it would fire.
        alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /**
     * The arguments are the trigger time as text, the type as an int and the message. AirHost.call
     * settles the looper for 300 ms before returning.
     */
    private void notify(String time, int type) throws Exception {
        host.call(NotifyContext.NOTIFY_MSG_FUN, FREObject.newObject(time), FREObject.newObject(type),
                FREObject.newObject("Energy full"));
    }

    @Test
    public void alarmPostsNotificationOpeningAppEntry() throws Exception {
        notify(String.valueOf(System.currentTimeMillis() + 60000), 0);
        List<Notification> posted = host.fireAlarms();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Gaea", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Energy full", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With activity checking on, starting an activity the manifest does not declare throws, so
        // the send below also proves that AppEntry is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        n.contentIntent.send();
        assertEquals("air.geoegame.inhouse.m2n.gaea.AppEntry",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typeOneToSixRepeatsOthersFireOnce() throws Exception {
        long minute = 60000L, day = 1440 * minute;
        // The expected interval by type index. Types 0 and 7 have interval 0, meaning they fire
        // once; type 3, for example, is scheduled at 1003 and repeats every 86,400,000 ms.
        long[] interval = {0, minute, 60 * minute, day, 7 * day, 30 * day, 365 * day, 0};
        for (int type = 0; type < interval.length; type++) {
            // The trigger time 1000 + type ties each scheduled alarm to the call that made it.
            notify(String.valueOf(1000 + type), type);
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertEquals(1000 + type, alarm.getTriggerAtMs());
            assertEquals(interval[type], alarm.getIntervalMs());
        }
    }

    @Test
    public void restartedProcessKeepsEarlierAlarm() throws Exception {
        Field count = NotifyMsgFun.class.getDeclaredField("count");
        count.setAccessible(true);
        // Both calls see the counter at 0. The test expects the second alarm to be added beside
        // the first rather than replace it, so two are scheduled.
        count.setInt(null, 0); // the counter of a new process
        notify("1000", 0);
        count.setInt(null, 0);
        notify("2000", 0);
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void nonNumericTimeSchedulesNothing() throws Exception {
        notify("tomorrow", 0);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /**
     * The service is started directly with an Intent that carries no extras, bypassing any alarm.
     */
    @Test
    public void serviceWithoutExtrasPostsNothingAndStops() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmService service = Robolectric.buildService(AlarmService.class, new Intent(app, AlarmService.class))
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
