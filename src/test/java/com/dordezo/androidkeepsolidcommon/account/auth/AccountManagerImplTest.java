/*
 * Exercises the SDK's account, purchase, device, server and image APIs against the test server run
 * by ProviderTestRunner. Each test starts with a new e-mail registered in setUp, so each test
 * works on an account of its own. buy validates a store-signed purchase. timeLeftAfterLeaving
 * moves the server clock so that an exact number of seconds remains, then reads the status text.
 * Calls go through ProviderTestRunner.call, and codeOf turns an expected KSException into its
 * response code.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import static com.dordezo.androidkeepsolidcommon.account.auth.AuthorizerImplTest.codeOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.ProviderTestRunner.call;

import android.graphics.Bitmap;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSAccountManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSPurchaseManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDevice;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.managers.services.VPNUServersManager;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.Accounts;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class AccountManagerImplTest {
    private static final String MONTHLY = Accounts.MONTHLY;
    private static final String YEARLY = Accounts.YEARLY;
    /**
     * Durations are in seconds, matching getSecondsLeft and what advanceClock is given.
     */
    private static final long MINUTE = 60, HOUR = 3600, DAY = 24 * HOUR;

    private VPNUFacade sdk;
    private KSAccountManager accounts;
    private String email;

    @Before
    public void setUp() throws Exception {
        ProviderTestRunner.server();
        sdk = VPNUFacade.getInstance();
        sdk.prepare(RuntimeEnvironment.getApplication(), "test", "secret", "1.0");
        accounts = sdk.getAccountManager();
        email = Accounts.newEmail();
        call(() -> sdk.getAuthorizer().registerWithLogin(email, "password1", false));
    }

    private void buy(String product) throws Exception {
        KSPurchaseItem item = Accounts.storePurchase(product);
        assertTrue(call(() -> sdk.getPurchaseManager().validatePurchaseItem(item)));
    }

    /**
     * Advances the clock by the seconds left minus seconds, so exactly seconds remain: with 425
     * days left and 424 days 12 hours asked for, the clock moves 12 hours.
     */
    private String timeLeftAfterLeaving(long seconds) throws Exception {
        long left = call(() -> accounts.getStatus()).getSecondsLeft();
        ProviderTestRunner.server().advanceClock(left - seconds);
        return call(() -> accounts.getStatus()).getTimeLeftString();
    }

    @Test
    public void accountStatusAndItsTimeLeftText() throws Exception {
        // A new account starts expired, with Suspended as its text.
        KSAccountStatus fresh = call(() -> accounts.getStatus());
        assertTrue(fresh.isExpired());
        assertFalse(fresh.isLifetimeSubscription());
        assertEquals("Suspended", fresh.getTimeLeftString());
        assertEquals("127.0.0.1", fresh.getRealIP());
        assertEquals("openvpn", fresh.getAvailableProtocol().get(0));

        buy(YEARLY);
        buy(MONTHLY);
        buy(MONTHLY);
        KSAccountStatus paid = call(() -> accounts.getStatus());
        assertFalse(paid.isExpired());
        assertTrue(paid.isLifetimeSubscription());
        // The three purchases add up to 425 days past the current date, with 5 seconds of slack.
        assertEquals(paid.getCurrentDate() + 425 * DAY, paid.getExpiredDate(), 5);

        // The text shows the two largest non-zero units, with 30-day months, and drops the rest.
        // 424 days 12 hours is 365 + 59 days, so it reads 1 year 1 months; 379 days is 365 + 14,
        // so months are skipped.
        assertEquals("1 year 1 months left", timeLeftAfterLeaving(424 * DAY + 12 * HOUR));
        assertEquals("1 year 14 days left", timeLeftAfterLeaving(379 * DAY + 12 * HOUR));
        assertEquals("1 months 15 days left", timeLeftAfterLeaving(45 * DAY + 12 * HOUR));
        assertEquals("5 days 6 hours left", timeLeftAfterLeaving(5 * DAY + 6 * HOUR + 30 * MINUTE));
        // Leftover seconds never show; 5 minutes 30 seconds reads as 5 minutes.
        assertEquals("3 hours 20 minutes left", timeLeftAfterLeaving(3 * HOUR + 20 * MINUTE + 30));
        assertEquals("5 minutes left", timeLeftAfterLeaving(5 * MINUTE + 30));
        assertEquals("Suspended", timeLeftAfterLeaving(0));
        assertTrue(call(() -> accounts.getStatus()).isExpired());

        // After expiry, 52 yearly purchases switch the text to Infinite plan.
        for (int year = 0; year < 52; year++) {
            buy(YEARLY);
        }
        assertEquals("Infinite plan", call(() -> accounts.getStatus()).getTimeLeftString());
    }

    @Test
    public void purchaseValidation() throws Exception {
        KSPurchaseManager purchases = sdk.getPurchaseManager();
        // A null item and an item with empty receipt data are both refused with 343.
        assertEquals(343, codeOf(() -> purchases.validatePurchaseItem(null)));
        assertEquals(343, codeOf(() -> purchases.validatePurchaseItem(new KSPurchaseItem("", "id", true))));
        // a receipt the store did not sign gives nothing
        KSPurchaseItem forged = new KSPurchaseItem(new JSONObject().put("INAPP_PURCHASE_DATA", "{\"productId\":\"" + YEARLY + "\"}")
                .put("INAPP_DATA_SIGNATURE", "0").toString(), "id", true);
        assertEquals(343, codeOf(() -> purchases.validatePurchaseItem(forged)));
        // The refused purchases leave the account expired, and a signed purchase still validates
        // afterwards.
        assertTrue(call(() -> accounts.getStatus()).isExpired());
        buy(MONTHLY);
        assertFalse(call(() -> accounts.getStatus()).isExpired());
    }

    @Test
    public void devicesJoinedByUuidWithTheirStatistics() throws Exception {
        // Signs in with the registered login before the devices are listed.
        call(() -> sdk.getAuthorizer().authorizeWithLogin(email, "password1"));
        List<KSAccountDevice> devices = call(() -> accounts.getDevices());
        assertEquals(1, devices.size());
        KSAccountDevice device = devices.get(0);
        // toString of a device yields its merged record as JSON.
        JSONObject merged = new JSONObject(device.toString());
        // the user list's fields stay, the VPN list's are added, and nested objects merge
        assertEquals("Android device", merged.getString("name"));
        assertEquals(2, merged.getInt("sessions_count"));
        assertEquals("1.0", merged.getJSONObject("info").getString("app_version"));
        assertTrue(merged.getJSONObject("info").getBoolean("vpn"));

        // The device's statistics hold two entries; a null device is refused with 502.
        assertEquals(2, call(() -> accounts.getStatisticsForDevice(device)).size());
        assertEquals(502, codeOf(() -> accounts.getStatisticsForDevice(null)));
    }

    @Test
    public void userInfoAndName() throws Exception {
        assertTrue(call(() -> accounts.changeUserName("Ann", "Lee")));
        // Setting a name returns true, yet getUserName still gives the login e-mail.
        assertEquals(email, call(() -> accounts.getUserInfo()).getUserName());
    }

    @Test
    public void serversAndTheStreamingCache() throws Exception {
        VPNUServersManager servers = sdk.getServersManager();
        List<VPNUServer> list = call(() -> servers.getServers());
        // The test server lists six servers, with the optimal one first and a VPS last; icon URLs
        // end in the flag image path.
        assertEquals(6, list.size());
        assertTrue(list.get(0).isOptimal());
        assertTrue(list.get(5).isVps());
        assertTrue(list.get(1).getIconUrl().endsWith("/images/de.png"));
        List<VPNUServer> streaming = call(() -> servers.getStreamingServers());
        assertEquals(2, streaming.size());
        assertTrue(streaming.get(0).isStreaming());
        // assertSame proves the second call returns the cached list instance rather than a new
        // one.
        assertSame(streaming, call(() -> servers.getStreamingServers()));
    }

    @Test
    public void imagesLoadAndAnEmptyIconFails() throws Exception {
        // The loader fetches images over the SDK's own request transport.
        TransportImageLoader images = new TransportImageLoader(sdk.getRequestTransport());
        Bitmap flag = call(() -> images.loadImage("de.png"));
        assertNotNull(flag);
        assertEquals(16, flag.getWidth());
        // An empty name fails with 502, and a missing file requested through the sized overload
        // fails with -1.
        assertEquals(502, codeOf(() -> images.loadImage("")));
        assertEquals(-1, codeOf(() -> images.loadImage("missing.png", 8, 8)));
    }
}
