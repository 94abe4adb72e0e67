/*
 * Checks the plans screen that an expired account is sent to. The tests cover the prices and
 * discount it shows, the two links in its note, an incomplete purchase leaving the account
 * expired, and a completed one renewing the account so the VPN can connect. setUp signs in with an
 * expired account and waits until both plan buttons show their periods, so every test starts on a
 * loaded plans screen. Expiry is read from the SDK's account status, not from the screen.
 */
package com.lanvomex.vpn.vpnzone.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.ProviderTestRunner.call;
import static testsupport.ProviderTestRunner.idleUntil;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class PurchaseTest {
    private final AppHost host = new AppHost();
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        // an expired account is sent from the VPN button to the plans
        screen = host.signedIn(false);
        host.tap(R.id.vpn_btn_rl);
        idleUntil(() -> host.shown() instanceof PurchaseDetailFragment);
        // The prices are filled in after the screen opens, so the test waits for both period
        // labels before reading anything.
        idleUntil(() -> host.text(R.id.month_btn).contains("Month") && host.text(R.id.year_btn).contains("Year"));
    }

    private boolean expired() throws Exception {
        return call(() -> VPNUFacade.getInstance().getAccountManager().getStatus()).isExpired();
    }

    @Test
    public void pricesDiscountAndNote() throws Exception {
        assertEquals("$11.99 / Month", host.text(R.id.month_btn));
        assertEquals("$79.99 / Year", host.text(R.id.year_btn));
        idleUntil(() -> host.text(R.id.tvDiscountAmount).length() > 0);
        // The figure matches the yearly price against twelve monthly ones: 12 × 11.99 = 143.88,
        // and 79.99 / 143.88 ≈ 0.556, about 44% less.
        assertEquals("-44%", host.text(R.id.tvDiscountAmount));
        CharSequence note = ((TextView) screen.findViewById(R.id.tvNote)).getText();
        // The note must carry exactly two clickable spans, Privacy Policy first and EULA second.
        ClickableSpan[] links = ((Spanned) note).getSpans(0, note.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("Privacy Policy", note.subSequence(((Spanned) note).getSpanStart(links[0]), ((Spanned) note).getSpanEnd(links[0])).toString());
        assertEquals("EULA", note.subSequence(((Spanned) note).getSpanStart(links[1]), ((Spanned) note).getSpanEnd(links[1])).toString());
    }

    @Test
    public void anUnpaidFlowLeavesTheAccountExpired() throws Exception {
        host.tap(R.id.month_btn);
        host.tap(R.id.trial_btn);
        // A condition that is never true turns follow into a plain 500 ms run of the app, time for
        // any purchase result to arrive.
        host.follow(() -> false, 500);
        assertTrue(expired());
    }

    @Test
    public void aGrantedPurchaseGivesTheAccountItsTime() throws Exception {
        // Lets the next purchase through, so the trial tap completes.
        BillingClient.Store.letNextPurchaseThrough();
        host.tap(R.id.trial_btn);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Thank you! Your plan is active.", message.getText().toString());
        assertFalse(expired());

        // the account, signed in again, now connects
        ShadowDialog.getLatestDialog().dismiss();
        // Closing the alert and the plans screen, then pressing Back, leads to the VPN fragment.
        host.tap(R.id.ivClose);
        screen.onBackPressed();
        idleUntil(() -> host.shown() instanceof VpnFragment);
        // The app gets two seconds to run before the connect tap.
        host.follow(() -> false, 2000);
        host.tap(R.id.vpn_btn_rl);
        // The test polls the SDK's status code rather than the screen, waiting for the same code
        // the settings log-out test waits for before logging out.
        idleUntil(() -> VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode() == 7);
        assertEquals(7, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
    }
}
