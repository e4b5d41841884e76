/*
 * Tests the GATA analytics functions by calling gata_function_* keys through AirHost. Results are
 * read from GATAAgent.log, which gets one line per recorded agent call, and from the status events
 * that AirHost collects. The log is shared by all tests, so each check first notes its size and
 * compares only the entries added after that point.
 */
package reborn.ane.gata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reborn.ane.AirHost;

@RunWith(RobolectricTestRunner.class)
public class GataTest {

    /**
     * This is the first log line that building an AirHost is expected to add; the country shown is
     * the default one.
     */
    private static final String INIT = "initContext activity=reborn.ane.GameAppEntry country=GATA_CHINA";
    private final List<String> log = GATAAgent.log;
    private final Application app = RuntimeEnvironment.getApplication();
    private AirHost host;

    /** Calls gata_function_key; checks the error events it sent (none, or error) and that an error records nothing. */
    private FREObject call(String error, String key, Object... values) throws Exception {
        // These sizes mark where this call's log lines and events begin.
        int n = log.size(), e = host.events.size();
        FREObject[] args = new FREObject[values.length];
        for (int i = 0; i < values.length; i++) {
            // Integer values become int FREObjects and every other value is cast to String, so
            // passing any other type throws ClassCastException here.
            args[i] = values[i] instanceof Integer ? FREObject.newObject((Integer) values[i])
                    : FREObject.newObject((String) values[i]);
        }
        FREObject result = host.call("gata_function_" + key, args);
        List<String> errors = new ArrayList<String>();
        for (String[] event : host.events.subList(e, host.events.size())) {
            // Only events whose code ends in " error" count. The assertion below wants exactly the
            // expected error code, or none at all when error is null.
            if (event[0].endsWith(" error")) {
                errors.add(event[0]);
            }
        }
        assertEquals(error == null ? List.of() : List.of(error), errors);
        if (error != null) {
            // A call that sent an error event must have added no log line.
            assertEquals(n, log.size());
        }
        return result;
    }

    private void records(String line, String key, Object... values) throws Exception {
        int n = log.size();
        call(null, key, values);
        // The call must add exactly this one line to the log.
        assertEquals(Arrays.asList(line), new ArrayList<String>(log.subList(n, log.size())));
    }

    @Test
    public void eventsReachGataAgent() throws Exception {
        host = new AirHost(null);
        records("gaeaLogin gaeaId=g1 loginType=uc", "gaea_login", "g1", "uc");
        records("roleCreate accountId=a serverId=s", "role_create", "a", "s");
        records("roleLogin accountId=a serverId=s level=3", "role_login", "a", "s", 3);
        records("roleLogout", "role_logout");
        records("setLevel level=4", "set_level", 4);
        records("registDeviceToken deviceToken=t", "regist_device_token", "t");
        records("receivePushMessage gaealog=p", "receive_push_message", "p");
        records("openPushMessage gaealog=p", "open_push_message", "p");
        // The amount "6.00" is passed as text and is expected back unchanged.
        records("onRecharge transactionId=o1 goodsId=g currencyAmount=6.00 currencyType=CNY payChannel=uc status=1",
                "on_recharge", "o1", "g", "6.00", "CNY", "uc", 1);
        records("onTaskBegin taskId=k taskType=MAIN", "on_task_begin", "k", "MAIN");
        records("onTaskComplete taskId=k desc=done result=1", "on_task_complete", "k", "done", 1);
        records("setEvent identifier=e", "set_event", "e");
        // Both 5000000000 and 5000001200 exceed the int maximum of 2147483647, so they travel as
        // strings. Any int parsing of them would produce the error event that call rejects.
        records("lost reason=shop coinType=gold lost=1200 left=5000000000", "lost", "shop", "gold", "1200", "5000000000");
        records("gain reason=quest coinType=gold gain=5000000000 left=5000001200", "gain", "quest", "gold",
                "5000000000", "5000001200");
        records("purchaseItem itemId=i itemType=potion itemCount=2 virtualCurrency=30 currencyType=gold"
                + " consumePoint=shop levelId=5", "purchase_item", "i", "potion", 2, 30, "gold", "shop", 5);
        records("consumeItem itemId=i itemType=potion itemCount=1 reason=use levelId=5", "consume_item",
                "i", "potion", 1, "use", 5);
        records("getItem itemId=i itemType=potion itemCount=3 reason=drop levelId=5", "get_item",
                "i", "potion", 3, "drop", 5);
    }

    @Test
    public void appInfoComesFromTheManifest() throws Exception {
        host = new AirHost(null);
        // These three values are expected to come from the app's manifest.
        assertEquals("1.0.0", call(null, "get_version_name").getAsString());
        assertEquals("uc", call(null, "get_channel").getAsString());
        assertEquals("gata-app-1001", call(null, "get_appid").getAsString());
    }

    @Test
    public void deviceIdJoinsDeviceIdAndMac() throws Exception {
        host = new AirHost(null);
        shadowOf(host.entry.get().getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
        shadowOf(host.entry.get().getSystemService(WifiManager.class).getConnectionInfo())
                .setMacAddress("aa:bb:cc:dd:ee:ff");
        // The expected result joins the device id and the MAC with a comma.
        assertEquals("imei-1,aa:bb:cc:dd:ee:ff", call(null, "get_device_id").getAsString());
    }

    @Test
    public void advertisingIdEventCarriesAnInstallId() throws Exception {
        host = new AirHost(null);
        // await returns the level of the first event with this code. That level is JSON carrying
        // code 2001 and an id of 36 hex digits and dashes.
        JSONObject level = new JSONObject(host.await("GataAdvertisingIdTask"));
        assertEquals(2001, level.getInt("code"));
        assertTrue(level.getString("AdvertisingId").matches("[0-9a-f-]{36}"));
    }

    @Test
    public void startUpAndLifecycleReachGataAgent() throws Exception {
        int n = log.size();
        // The initApplication line is already in the log before the host exists, so it is expected
        // to have been written while the application was created, before this test body ran.
        assertEquals("initApplication app=air.geoegame.inhouse.m2n.gaea", log.get(n - 1));
        host = new AirHost(null);
        // setup() in AirHost drove create, start and resume; these calls finish the lifecycle,
        // giving six new lines in order.
        host.entry.pause().stop().destroy();
        assertEquals(Arrays.asList(INIT, "onStart", "onResume", "onPause", "onStop", "onDestroy"),
                new ArrayList<String>(log.subList(n, log.size())));
    }

    @Test
    public void badArgumentsSendTheErrorEventAndRecordNothing() throws Exception {
        host = new AirHost(null);
        // Each of these calls is expected to fail: "3" is text where an int is expected, "lots" is
        // not numeric, the task type is not a known value, and role_create gets one argument
        // instead of two.
        call("GataRoleLogin error", "role_login", "a", "s", "3");
        call("GataLost error", "lost", "shop", "gold", "lots", "5");
        call("GataOnTaskBegin error", "on_task_begin", "k", "NO_SUCH_TYPE");
        call("GataRoleCreate error", "role_create", "a");
        int n = log.size();
        // A text level sends no error event and records nothing.
        call(null, "set_level", "4"); // only logs
        assertEquals(n, log.size());
    }

    @Test
    public void countryThatIsNoConstantKeepsTheDefault() throws Exception {
        // The metadata is changed before the host starts, so the context reads GATA_MARS. The
        // expected INIT line still shows GATA_CHINA.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("GATACountry", "GATA_MARS");
        int n = log.size();
        host = new AirHost(null);
        assertEquals("GATA_MARS", app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("GATACountry"));
        assertEquals(INIT, log.get(n));
    }

    @Test
    public void deviceIdWithoutPermissionIsNull() throws Exception {
        host = new AirHost(null);
        // Without the phone-state permission, the call is expected to send GataGetDeviceId error
        // and return null.
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertNull(call("GataGetDeviceId error", "get_device_id"));
    }
}
