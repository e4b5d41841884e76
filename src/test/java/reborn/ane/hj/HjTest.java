package reborn.ane.hj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.param.SDKParams;

import com.adobe.fre.FREObject;
import com.misatra.uc.R;
import com.soltaza.wrapper.imp.HJWrapper;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import reborn.ane.AirHost;
import reborn.ane.hj.function.HjResultDispatch;

/** The hj_function_* jobs, called by key as the AIR runtime does; results come as status events. */
@RunWith(RobolectricTestRunner.class)
public class HjTest {

    private static FREObject s(String value) throws Exception {
        return FREObject.newObject(value);
    }

    /** Settles until an event with this tag and code came; takes it out of the events and returns it. */
    private static JSONObject take(AirHost h, String tag, int code) throws Exception {
        // The events are rescanned after each 20 ms settle, for up to ten seconds in all.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; h.settle(20)) {
            for (String[] e : h.events) {
                if (e[0].equals(tag) && new JSONObject(e[1]).getInt("code") == code) {
                    // Removing during the loop is fine only because the method returns straight
                    // afterwards, before the iterator advances.
                    h.events.remove(e);
                    return new JSONObject(e[1]);
                }
            }
        }
        throw new AssertionError("no " + tag + " with code " + code);
    }

    /**
     * Init must answer with code 0 before any other job runs.
     */
    private static AirHost start() throws Exception {
        AirHost h = new AirHost(null);
        h.call("hj_function_init");
        take(h, "HjInit", 0);
        return h;
    }

    private static JSONObject login(AirHost h) throws Exception {
        h.call("hj_function_login");
        // A successful login arrives as HjInit code 1, and its data is the user.
        return take(h, "HjInit", 1).getJSONObject("data");
    }

    private static void pay(AirHost h) throws Exception {
        // The first argument is the amount, passed as an int (6). The other nine arguments are
        // strings.
        h.call("hj_function_pay", FREObject.newObject(6), s("Gems"), s("gem60"), s("Gaea"), s("Ann"),
                s("r1"), s("cp"), s("12"), s("s1"), s("ext"));
    }

    private static boolean any(AirHost h, String tag) {
        return h.events.stream().anyMatch(e -> e[0].equals(tag));
    }

    @Test
    public void initReplaysTheResultsQueuedAtStart() throws Exception {
        // dataCache is static. Clearing it means only results queued by this host are counted.
        HjResultDispatch.dataCache.clear();
        AirHost h = new AirHost(null);
        // This waits up to 500 settles of 20 ms for the start-up results to be queued.
        for (int i = 0; i < 500 && HjResultDispatch.dataCache.isEmpty(); i++) {
            h.settle(20);
        }
        // The queued results are held back and no HjInit event goes out until init is called.
        // Calling init then replays them and empties the cache.
        assertFalse(any(h, "HjInit"));
        h.call("hj_function_init");
        assertEquals("INIT_SUCCESS", take(h, "HjInit", 0).getString("message"));
        assertTrue(HjResultDispatch.dataCache.isEmpty());
    }

    @Test
    public void getChannel() throws Exception {
        assertEquals("uc", new AirHost(null).call("hj_function_getchannel").getAsString());
    }

    @Test
    public void loginVerifiedByTheServerElseFails() throws Exception {
        AirHost h = start();
        JSONObject user = login(h);
        // The userId is expected as uc| followed by 12 hex digits; the message argument shows the
        // actual value if it does not match.
        assertTrue(user.getString("userId"), user.getString("userId").matches("uc\\|[0-9a-f]{12}"));
        assertEquals("uc", user.getString("channel"));
        assertEquals("1001", user.getString("appId"));
        assertFalse(user.getString("token").isEmpty());
        // With a different key the server's verification is expected to fail, so login answers
        // code 2.
        AirHost.server.key = "another key";
        try {
            h.call("hj_function_login");
            assertEquals("LOGIN_FAILED", take(h, "HjInit", 2).getString("message"));
        } finally {
            AirHost.server.key = "hj-public-key";
        }
    }

    @Test
    public void payLeftUnpaidOrSetPaidByTheTest() throws Exception {
        AirHost h = start();
        login(h);
        pay(h);
        // With no paid result arranged, a pay ends as code 12, PAY_CANCEL.
        assertEquals("PAY_CANCEL", take(h, "HjPay", 12).getString("message"));
        // This arranges for the next pay to succeed with pay way 3, named "card". That pay is then
        // expected to answer code 10 with those values.
        UCGameSdk.defaultSdk().setNextPayPaid(3, "card");
        pay(h);
        JSONObject order = take(h, "HjPay", 10).getJSONObject("data");
        assertTrue(order.getString("orderId").startsWith("HJ"));
        assertEquals(6.0, order.getDouble("orderAmount"), 0);
        assertEquals("3", order.getString("payWay"));
        assertEquals("card", order.getString("payWayName"));
        h.settle(300);
        // take removed both pay answers, so any HjPay event still present after settling would be
        // a second answer to one pay.
        assertFalse(any(h, "HjPay")); // each pay answered once
    }

    @Test
    public void payNotLoggedInOrClosedByTheServer() throws Exception {
        AirHost h = start();
        String user = login(h).getString("userId");
        // Without a channel user id, pay answers code -2 before it reaches the server.
        HJWrapper.getInstance().setChannelUserId(null);
        pay(h);
        assertEquals("HJ_NOT_LOGIN", take(h, "HjPay", -2).getString("message"));
        HJWrapper.getInstance().setChannelUserId(user);
        AirHost.server.payClosedMsg = "Pay is closed today";
        try {
            pay(h); // the loading shown by the refused pay is gone, so this one goes on
            // When the server reports pay as closed, pay answers code 11, and its message is shown
            // in the latest dialog checked below.
            assertEquals("PAY_FAILURE", take(h, "HjPay", 11).getString("message"));
        } finally {
            AirHost.server.payClosedMsg = null;
        }
        assertEquals("Pay is closed today",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void configThatRefusesLoginShowsTheDialog() throws Exception {
        AirHost h = start();
        // With forbidLogin set to "1", the config job is expected to return that value as its data
        // and to leave a dialog showing.
        AirHost.server.forbidLogin = "1";
        try {
            h.call("hj_function_init_gaea_config");
            assertEquals("1", take(h, "HjInitGAEAConfig", 0).getString("data"));
        } finally {
            AirHost.server.forbidLogin = "0";
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Activity a = h.entry.get();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.forbid_login), shadowOf(dialog).getTitle().toString());
        assertEquals(a.getString(R.string.forbid_login_msg), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void roleDataSubmittedUnlessNotJson() throws Exception {
        AirHost h = start();
        List<SDKParams> sent = UCGameSdk.defaultSdk().submittedRoleData;
        int n = sent.size();
        h.call("hj_function_gaea_submit_extend_data", s("levelUp"), s("{\"roleId\":\"r1\",\"roleName\":\"Ann\","
                + "\"roleLevel\":12,\"zoneId\":\"s1\",\"zoneName\":\"One\",\"roleCTime\":1700000000}"));
        assertEquals(n + 1, sent.size());
        // Both roleLevel and roleCTime are numbers in the JSON and are expected to be stored as
        // Long values.
        assertEquals(12L, sent.get(n).get("roleLevel"));
        assertEquals(1700000000L, sent.get(n).get("roleCTime"));
        // Text that is not JSON is expected to submit nothing, so the count stays at n + 1.
        h.call("hj_function_gaea_submit_extend_data", s("levelUp"), s("not json"));
        assertEquals(n + 1, sent.size());
    }

    @Test
    public void logoutSwitchAccountAndExit() throws Exception {
        AirHost h = start();
        login(h);
        h.call("hj_function_logout");
        assertEquals("LOGOUT_SUCCESS", take(h, "HjInit", 4).getString("message"));
        // After logout there is no signed-in user, so switching account answers code 5,
        // LOGOUT_FAILED.
        h.call("hj_function_switch_account"); // already signed out
        assertEquals("LOGOUT_FAILED", take(h, "HjInit", 5).getString("message"));
        h.call("hj_function_exit_game");
        assertEquals("EXIT_GAME", take(h, "HjInit", 7).getString("message"));
    }
}
