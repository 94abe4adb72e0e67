/*
 * Covers the VPN notification and the rating prompt. The notification tests connect, then fire the
 * notification's content and action intents and follow the effect through started activities or
 * the VPN screen's status text. One test instead sends the notification-click broadcast with no
 * user signed in. The rating tests open the VPN screen again and again: the prompt appears on the
 * third opening, No starts the count over, Yes opens the store and stops further prompts, and
 * finishing the screen closes the dialog.
 */
package com.lanvomex.vpn.vpnzone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ProviderTestRunner.idleUntil;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service.VPNUService;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.auth.SignInActivity;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class NotificationAndRatingTest {
    private final AppHost host = new AppHost();
    private Activity screen;

    private String status() {
        return ((TextView) screen.findViewById(R.id.vpn_tv_button_status)).getText().toString();
    }

    private void waitForStatus(String expected) throws Exception {
        idleUntil(() -> expected.equals(status()));
        assertEquals(expected, status());
    }

    private Notification vpnNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The tests take the first notification recorded by the shadow manager to be the VPN's.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private void connect() throws Exception {
        screen = host.signedIn(true);
        // Tapping only after the screen shows the IP makes the connect start from the state the
        // screen has read.
        idleUntil(() -> "127.0.0.1".equals(((TextView) screen.findViewById(R.id.vpn_ip)).getText().toString()));
        host.tap(R.id.vpn_btn_rl);
        waitForStatus("Connected");
    }

    @Test
    public void notificationClickOpensTheVpnScreenWhileSignedIn() throws Exception {
        connect();
        // Clearing the queue leaves only the activity that the notification starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        vpnNotification().contentIntent.send();
        Intent opened = host.nextStartedActivity();
        assertEquals(VpnActivity.class.getName(), opened.getComponent().getClassName());
        // An activity started from outside an activity needs FLAG_ACTIVITY_NEW_TASK, so the intent
        // must carry it.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationClickOpensSignInWithoutAUser() throws Exception {
        // setPackage limits the broadcast to this app; with nobody signed in, the click must lead
        // to sign-in.
        Intent click = new Intent(VPNUService.ACTION_NOTIFICATION_CLICK).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        Intent opened = host.nextStartedActivity();
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationToggleAndCancelAreFollowedByTheScreen() throws Exception {
        connect();
        // Each action is sent after a pause of just over a second, and its status is awaited
        // before the next, so each one acts on the state the last one reached.
        Thread.sleep(1100);
        // The first action switches the connection both ways, and the second one disconnects.
        vpnNotification().actions[0].actionIntent.send();
        waitForStatus("Disconnected");
        Thread.sleep(1100);
        vpnNotification().actions[0].actionIntent.send();
        waitForStatus("Connected");
        Thread.sleep(1100);
        vpnNotification().actions[1].actionIntent.send();
        waitForStatus("Disconnected");
    }

    private AlertDialog ratingDialog() {
        // Null unless the latest dialog is a showing AppCompat AlertDialog.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private void openVpnScreen() throws Exception {
        screen = host.start(new Intent(RuntimeEnvironment.getApplication(), VpnActivity.class));
    }

    @Test
    public void ratingPromptOnTheThirdOpening() throws Exception {
        // Signing in opens the VPN screen once, so the next two openings are the second and the
        // third.
        screen = host.signedIn(true);
        openVpnScreen();
        assertNull(ratingDialog());
        openVpnScreen();
        AlertDialog dialog = ratingDialog();
        assertEquals("Do you like VPN Zone? Please rate it in the store.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No resets the counter: three more openings ask again
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A zero-length wait with a condition that is never true lets the click's work finish
        // before the next opening.
        host.follow(() -> false, 0);
        // After No the count starts over: these two openings are the first and second and show
        // nothing.
        openVpnScreen();
        openVpnScreen();
        assertNull(ratingDialog());
        openVpnScreen();
        dialog = ratingDialog();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Yes must start the store page and record the answer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProviderTestRunner.idle();
        assertEquals("market://details?id=com.lanvomex.vpn.vpnzone",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(PreferenceHelper.INSTANCE.customPrefs(screen).getBoolean("com.dordezo.vpn.wl.pref.apprating", false));
        // after Yes it doesn't ask again
        PreferenceHelper.INSTANCE.customPrefs(screen).edit().putInt("com.dordezo.vpn.wl.pref.appopen", 2).commit();
        // With the count set to 2 this opening is the third, the one that prompted before, so only
        // the stored Yes can keep the dialog away.
        openVpnScreen();
        assertNull(ratingDialog());
    }

    @Test
    public void ratingPromptClosesWithItsScreen() throws Exception {
        screen = host.signedIn(true);
        openVpnScreen();
        openVpnScreen();
        AlertDialog dialog = ratingDialog();
        // Finishing the screen must take its dialog down rather than leave it showing.
        screen.finish();
        host.follow(() -> false, 0);
        assertFalse(dialog.isShowing());
    }
}
