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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import testsupport.ServiceHost;

@RunWith(ProviderTestRunner.class)
public class PurchaseTest {
    private final AppHost host = new AppHost();
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        ProviderTestRunner.server();
        ServiceHost.reset();
        // an expired account is sent from the VPN button to the plans
        screen = host.signedIn(false);
        tap(R.id.vpn_btn_rl);
        idleUntil(() -> shown() instanceof PurchaseDetailFragment);
        idleUntil(() -> text(R.id.month_btn).contains("Month") && text(R.id.year_btn).contains("Year"));
    }

    private Fragment shown() {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void tap(int id) throws Exception {
        screen.findViewById(id).performClick();
        host.follow(() -> false, 0);
    }

    private boolean expired() throws Exception {
        return call(() -> VPNUFacade.getInstance().getAccountManager().getStatus()).isExpired();
    }

    @Test
    public void pricesDiscountAndNote() throws Exception {
        assertEquals("$11.99 / Month", text(R.id.month_btn));
        assertEquals("$79.99 / Year", text(R.id.year_btn));
        idleUntil(() -> text(R.id.tvDiscountAmount).length() > 0);
        assertEquals("-44%", text(R.id.tvDiscountAmount));
        CharSequence note = ((TextView) screen.findViewById(R.id.tvNote)).getText();
        ClickableSpan[] links = ((Spanned) note).getSpans(0, note.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("Privacy Policy", note.subSequence(((Spanned) note).getSpanStart(links[0]), ((Spanned) note).getSpanEnd(links[0])).toString());
        assertEquals("EULA", note.subSequence(((Spanned) note).getSpanStart(links[1]), ((Spanned) note).getSpanEnd(links[1])).toString());
    }

    @Test
    public void anUnpaidFlowLeavesTheAccountExpired() throws Exception {
        tap(R.id.month_btn);
        tap(R.id.trial_btn);
        host.follow(() -> false, 500);
        assertTrue(expired());
    }

    @Test
    public void aGrantedPurchaseGivesTheAccountItsTime() throws Exception {
        BillingClient.Store.letNextPurchaseThrough();
        tap(R.id.trial_btn);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Thank you! Your plan is active.", message.getText().toString());
        assertFalse(expired());

        // the account, signed in again, now connects
        ShadowDialog.getLatestDialog().dismiss();
        tap(R.id.ivClose);
        screen.onBackPressed();
        idleUntil(() -> shown() instanceof VpnFragment);
        host.follow(() -> false, 2000);
        tap(R.id.vpn_btn_rl);
        idleUntil(() -> VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode() == 7);
        assertEquals(7, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
    }
}
