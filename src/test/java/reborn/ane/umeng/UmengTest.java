/*
 * Exercises the Umeng extension through AirHost. Each test calls functions by name with FREObject
 * arguments, then compares UMGameAgent.log with the expected lines, which the assertions take as
 * one line per agent call in call order. Numbers passed as ints show up in some lines as doubles,
 * so 6 becomes 6.0. That shows which arguments the function reads as a Number and which as an int.
 * Two tests check effects outside the log: the device id and MAC joined by a comma, and the online
 * config text that reaches Robolectric's log.
 */
package reborn.ane.umeng;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import reborn.ane.AirHost;

/**
 * Robolectric supplies the Android Application and the shadowed telephony and Wi-Fi services that
 * deviceInfo reads, and the ShadowLog that onlineConfigReachesListener checks.
 */
@RunWith(RobolectricTestRunner.class)
public class UmengTest {
    private AirHost host;
    /**
     * The list is static and shared by every test, so start clears it before each one; otherwise
     * each expected list would also hold the lines of earlier tests.
     */
    private final List<String> log = UMGameAgent.log;

    @Before
    public void start() {
        host = new AirHost(null);
        log.clear();
    }

    private static FREObject s(String v) throws Exception {
        return FREObject.newObject(v);
    }

    private static FREObject i(int v) throws Exception {
        return FREObject.newObject(v);
    }

    /**
     * Adds the umeng_function_ prefix to the short name. String.valueOf turns the result into
     * text, so a Boolean answer compares as "true" or "false" and a null result as "null".
     */
    private String call(String fn, FREObject... args) {
        return String.valueOf(host.call("umeng_function_" + fn, args));
    }

    @Test
    public void lifecycle() throws Exception {
        call("init", FREObject.newObject(true));
        call("onResume");
        call("onPause");
        call("onKillProcess");
        // In the expected lines, init and onKillProcess log the package name, while onResume and
        // onPause log the activity class.
        assertEquals(asList("setDebugMode true", "init air.geoegame.inhouse.m2n.gaea",
                "onResume reborn.ane.GameAppEntry", "onPause reborn.ane.GameAppEntry",
                "onKillProcess air.geoegame.inhouse.m2n.gaea"), log);
    }

    @Test
    public void levelsAndEvent() throws Exception {
        call("startLevel", s("1-1"));
        call("failLevel", s("1-1"));
        call("finishLevel", s("1-2"));
        call("setPlayerLevel", i(7));
        call("onevent", s("open_shop"));
        assertEquals(asList("startLevel 1-1", "failLevel 1-1", "finishLevel 1-2",
                "setPlayerLevel 7", "onEvent open_shop"), log);
    }

    @Test
    public void payAnswersTrueOnlyForThreeOrFiveArgumentsAndUse() throws Exception {
        // With three ints, the first two come out as 6.0 and 60.0 and the last as 1, which matches
        // "pay 6.0 60.0 1" below.
        assertEquals("true", call("pay", i(6), i(60), i(1)));
        assertEquals("true", call("pay", FREObject.newObject(6.5), s("gem"), i(2), i(3), i(1)));
        // Four arguments answer "false" and add no line: the expected list holds four entries for
        // the four other calls.
        assertEquals("false", call("pay", i(6), i(60), i(1), i(1)));
        call("use", s("potion"), i(2), i(5));
        // A third argument of 2.5 is kept as written, while 5 in the previous call is logged as
        // 5.0, so that argument is read as a Number.
        call("use", s("potion"), i(1), FREObject.newObject(2.5));
        assertEquals(asList("pay 6.0 60.0 1", "pay 6.5 gem 2 3.0 1", "use potion 2 5.0", "use potion 1 2.5"), log);
    }

    @Test
    public void bonusTakesTwoOrFourArguments() throws Exception {
        call("bonus", i(100), i(2));
        call("bonus", s("sword"), i(1), i(30), i(3));
        // Three arguments add no line, so five calls give the four expected entries.
        call("bonus", i(100), i(2), i(3));
        // A fractional first argument is accepted, so "bonus 0.5 2" shows that argument is read as
        // a Number.
        call("bonus", FREObject.newObject(0.5), i(2));
        call("bonus", s("sword"), i(1), FREObject.newObject(30.5), i(3));
        assertEquals(asList("bonus 100.0 2", "bonus sword 1 30.0 3", "bonus 0.5 2", "bonus sword 1 30.5 3"), log);
    }

    @Test
    public void signInUsesProviderOnlyWhenGiven() throws Exception {
        call("profileSignIn", s("u1"), s("qq"));
        // An empty provider gives the same line as a missing one, "onProfileSignIn u2", with no
        // provider word.
        call("profileSignIn", s("u2"), s(""));
        call("profileSignIn", s("u3"));
        call("profileSignOff");
        assertEquals(asList("onProfileSignIn qq u1", "onProfileSignIn u2", "onProfileSignIn u3",
                "onProfileSignOff"), log);
    }

    @Test
    public void initWithoutArgumentSetsNothing() {
        call("init");
        assertEquals(asList(), log);
    }

    @Test
    public void deviceInfo() {
        Application app = RuntimeEnvironment.getApplication();
        // The MAC is read back from the same WifiManager rather than fixed, so the check holds
        // whatever address Robolectric reports.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860001");
        String mac = app.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
        assertEquals("860001," + mac, call("getDeviceInfo"));
    }

    @Test
    public void onlineConfigReachesListener() throws Exception {
        // The JSON goes in a temp file that the system property names. The test then expects the
        // updateOnlineConfig call made after init to log it under the tag OnlineConfig as "json="
        // plus the file text.
        File file = File.createTempFile("online", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), "{\"gift\":\"on\"}".getBytes("UTF-8"));
        System.setProperty("umeng.online.config", file.getPath());
        call("init", FREObject.newObject(false));
        call("updateOnlineConfig");
        assertEquals("json={\"gift\":\"on\"}", ShadowLog.getLogsForTag("OnlineConfig").get(0).msg);
    }
}
