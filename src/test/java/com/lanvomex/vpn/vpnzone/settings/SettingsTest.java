/*
 * Drives the settings screen opened from the VPN screen's settings button, for a paid account and
 * for a guest. The tests cover the account row and time-left card, and the path from a guest's
 * account row to sign-in. They also cover log-out stopping a running VPN and clearing the stored
 * login, and the intents started by the support, rating, sharing, terms and privacy rows. Other
 * tests check that the settings view model drops its observers with the view, and the back button.
 * Started intents are taken one at a time from Robolectric's queue, so each check sees the intent
 * of the tap just made.
 */
package com.lanvomex.vpn.vpnzone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ProviderTestRunner.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.auth.SignInActivity;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppHost;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class SettingsTest {
    private final AppHost host = new AppHost();
    private Activity screen;
    private SharedPrefManager prefs;

    @Before
    public void setUp() {
        prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Waits for the settings fragment and asserts it, so a test fails here if the button does not
     * open settings.
     */
    private void openSettings() throws Exception {
        host.tap(R.id.vpn_btn_settings);
        idleUntil(() -> host.shown() instanceof SettingsFragment);
        assertTrue(host.shown() instanceof SettingsFragment);
    }

    /**
     * Each call takes the oldest started intent off Robolectric's queue, or returns null when the
     * queue is empty.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Skip signs in as a guest, as in the sign-in tests, and screen becomes the VPN activity.
     */
    private void signInAsGuest() throws Exception {
        screen = host.start(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        host.tap(R.id.sign_in_btn_skip);
        screen = host.follow(() -> host.top() instanceof VpnActivity, 15000);
    }

    @Test
    public void accountRowAndTimeLeftCard() throws Exception {
        screen = host.signedIn(true);
        openSettings();
        // For a real account the row shows the stored e-mail.
        assertEquals(prefs.getEmail(), host.text(R.id.acc_tv_email));
        idleUntil(() -> host.text(R.id.premium_info_tv_title).length() > 0);
        // a paid account is offered no access it already has
        assertTrue(!"Upgrade".equals(host.text(R.id.premium_info_tv_title)));
        // The time-left card opens the plans screen even for a paid account.
        host.tap(R.id.info_card_layout);
        idleUntil(() -> host.shown() instanceof PurchaseDetailFragment);
        assertTrue(host.shown() instanceof PurchaseDetailFragment);
    }

    @Test
    public void guestAccountRowLeadsToSignInAndKeepsTheMigrateFlag() throws Exception {
        signInAsGuest();
        openSettings();
        // A guest's row shows a fixed label instead of the generated guest address.
        assertEquals("My account", host.text(R.id.acc_tv_email));
        idleUntil(() -> host.text(R.id.premium_info_tv_title).length() > 0);
        assertEquals("Upgrade", host.text(R.id.premium_info_tv_title));
        assertEquals("Get full access", host.text(R.id.premium_info_tv_description));
        host.tap(R.id.settings_acc_clicker);
        Activity signIn = host.follow(() -> host.top() instanceof SignInActivity, 15000);
        assertTrue(signIn instanceof SignInActivity);
        // The flag set on the way to sign-in is what the sign-in tests set before a registration
        // that migrates the guest.
        assertTrue(prefs.getIsCanMigrate());
    }

    @Test
    public void logOutStopsTheVpnAndClearsTheLogin() throws Exception {
        screen = host.signedIn(true);
        host.tap(R.id.vpn_btn_rl);
        // Log-out is tested with the VPN running, so it must also stop it.
        idleUntil(() -> VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode() == 7);
        openSettings();
        host.tap(R.id.setting_btn_logout);
        // The wait ends only when the sign-in screen is on top and the status code has changed.
        Activity signIn = host.follow(() -> host.top() instanceof SignInActivity
                && VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode() == 1, 15000);
        // one sign-in screen is left, and the VPN screen is gone
        assertEquals(java.util.Collections.singletonList(signIn), host.activities());
        assertTrue(signIn instanceof SignInActivity);
        assertEquals(1, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
        // Log-out leaves both stored fields empty.
        assertEquals("", prefs.getEmail());
        assertEquals("", prefs.getPassword());
    }

    @Test
    public void supportRateShareTermsAndPrivacyStartTheirIntents() throws Exception {
        screen = host.signedIn(true);
        openSettings();
        // Drains any intent started while signing in, so the next read returns the support mail.
        nextStarted();
        host.tap(R.id.settings_email_support_clicker);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@product-site.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        host.tap(R.id.settings_rate_us_clicker);
        // Rating opens the store page of this package.
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvomex.vpn.vpnzone", nextStarted().getDataString());
        host.tap(R.id.settings_share_app_clickers);
        // Sharing goes through the system chooser, so only its action is checked.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        host.tap(R.id.settings_terms_clicker);
        assertEquals("https://www.app-vendor.example/terms-conditions", nextStarted().getDataString());
        host.tap(R.id.settings_privacy_clicker);
        assertEquals("https://www.app-vendor.example/privacy-policy", nextStarted().getDataString());

        // with no e-mail app the toast says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        host.tap(R.id.settings_email_support_clicker);
        assertEquals("No e-mail app is installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsKeepNoObserversWithoutTheirView() throws Exception {
        screen = host.signedIn(true);
        openSettings();
        // The view model is scoped to the activity, so it outlives the fragment's view and can be
        // checked after the detach.
        SettingsViewModel model = new ViewModelProvider((FragmentActivity) screen).get(SettingsViewModel.class);
        androidx.fragment.app.Fragment fragment = host.detachShown();
        assertFalse(model.isNeedUpdateUILiveData().hasObservers());
        host.attach(fragment);
        // After the reattach the new view must be filled again.
        assertEquals(prefs.getEmail(), host.text(R.id.acc_tv_email));
    }

    @Test
    public void backReturnsToTheVpnScreen() throws Exception {
        screen = host.signedIn(true);
        openSettings();
        // Back leaves settings and shows the VPN fragment again.
        screen.onBackPressed();
        idleUntil(() -> host.shown() instanceof VpnFragment);
        assertTrue(host.shown() instanceof VpnFragment);
    }
}
