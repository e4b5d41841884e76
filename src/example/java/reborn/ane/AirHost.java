package reborn.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.brinetec.ane.locatlnotification.NotifyExtension;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hjserver.HJServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import reborn.ane.gaea.GaeaExtension;
import reborn.ane.umeng.UmengExtension;

/**
 * Does the AIR runtime's part under Robolectric, and no more: starts the HJ server stand-in on
 * loopback, the application and GameAppEntry, creates each extension's context through its
 * FREExtension, calls functions by key through getFunctions(), and delivers every status event
 * that the contexts dispatch. For alarms it also does Android's part: it fires the scheduled
 * alarms and starts the services that the receivers ask for.
 */
public class AirHost {

    /** The HJ server stand-in; "hj.server" points the HJ SDK's requests at it. */
    public static final HJServer server = HJServer.start();

    static {
        System.setProperty("hj.server", server.url());
    }

    public final ActivityController<GameAppEntry> entry;
    /** Every status event delivered so far, as {code, level}. */
    public final List<String[]> events = new ArrayList<String[]>();
    private final Map<String, FREContext> contextByKey = new LinkedHashMap<String, FREContext>();
    private final List<FREContext> contexts = new ArrayList<FREContext>();
    private final PrintStream out;

    public AirHost(PrintStream out) {
        this.out = out;
        entry = Robolectric.buildActivity(GameAppEntry.class).setup();
        for (FREExtension extension : new FREExtension[]{
                new GaeaExtension(), new UmengExtension(), new NotifyExtension()}) {
            extension.initialize();
            FREContext context = extension.createContext("");
            contexts.add(context);
            for (String key : context.getFunctions().keySet()) {
                contextByKey.put(key, context);
            }
        }
        settle(300);
    }

    public FREObject call(String key, FREObject... args) {
        FREContext context = contextByKey.get(key);
        if (context == null) {
            throw new IllegalArgumentException("no function " + key);
        }
        FREObject result = context.getFunctions().get(key).call(context, args);
        print("returned: " + result);
        settle(300);
        return result;
    }

    /**
     * Runs the main looper and delivers events until nothing has happened for quietMs, at most
     * ten seconds.
     */
    public void settle(long quietMs) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        long last = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - last < quietMs) {
            int before = events.size();
            if (!looper.isIdle()) {
                looper.idle();
                last = System.currentTimeMillis();
            }
            for (FREContext context : contexts) {
                for (String[] event; (event = context.pollStatusEvent()) != null; ) {
                    events.add(event);
                    print("status event: " + event[0] + " " + event[1]);
                }
            }
            if (events.size() > before) {
                last = System.currentTimeMillis();
            }
            sleep();
        }
    }

    /** Settles until an event with this code has been delivered, and returns its level. */
    public String await(String code) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (String[] event : events) {
                if (event[0].equals(code)) {
                    return event[1];
                }
            }
            settle(50);
        }
        throw new AssertionError("no status event " + code + " in " + events.size() + " events");
    }

    /**
     * Fires every scheduled alarm, starts each service that a receiver asked for, and returns the
     * notifications posted.
     */
    public List<Notification> fireAlarms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            print("alarm: at " + alarm.getTriggerAtMs() + " every " + alarm.getIntervalMs() + " ms");
            alarms.fireAlarm(alarm);
        }
        settle(50);
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> service =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
        List<Notification> posted =
                shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification notification : posted) {
            print("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + " opens " + shadowOf(notification.contentIntent).getSavedIntent().getComponent()
                    .getClassName());
        }
        return posted;
    }

    private void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
