/*
 * Runs VPNUService under Robolectric through VPNUConfigurator, recording every status code the
 * configurator reports. setUp prepares the facade and the configurator and sets up a Germany
 * server with openvpn. The tests then start and stop the connection and tap the toggle and cancel
 * actions by broadcast. They check the codes seen, the server kept for the next start and the
 * service stopping itself.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUConfigurator;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.ProviderTestRunner;
import testsupport.ServiceHost;

@RunWith(ProviderTestRunner.class)
public class VPNUServiceTest {
    /**
     * Status codes in the order the listener received them.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private Application app;
    private VPNUConfigurator configurator;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServiceHost.reset();
        VPNUFacade.getInstance().prepare(app, "test", "secret", "1.0");
        configurator = VPNUFacade.getInstance().getVpnuConfigurator();
        configurator.prepare();
        configurator.setup(new VPNUServer(new JSONObject().put("name", "Germany").put("region", "de")), new VPNUProtoConfig("openvpn"));
        configurator.addOnStatusChangedListener(status -> statuses.add(status.getStatusCode()));
    }

    /**
     * 0 when no status has been reported yet.
     */
    private int last() {
        return statuses.isEmpty() ? 0 : statuses.get(statuses.size() - 1);
    }

    /**
     * setPackage keeps the broadcast within this app's own receivers.
     */
    private void tap(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
    }

    @Test
    public void startConnectsAndStopDisconnects() throws Exception {
        configurator.startVpn();
        ProviderTestRunner.idleUntil(() -> last() == 7);
        // Starting reports exactly 2, 3 and 7, in that order.
        assertEquals(List.of(2, 3, 7), statuses);
        assertEquals(7, configurator.getVpnStatus().getStatusCode());
        configurator.stopVpn();
        ProviderTestRunner.idleUntil(() -> last() == 1);
        assertEquals(1, configurator.getVpnStatus().getStatusCode());
        // the server is kept for the next start
        VPNUConfigurator again = configurator;
        // A fresh prepare of the facade leaves the new configurator without a server until its
        // prepare() restores the one used before.
        VPNUFacade.getInstance().prepare(app, "test", "secret", "1.0");
        assertNull(VPNUFacade.getInstance().getVpnuConfigurator().getLastConfiguredServer());
        VPNUFacade.getInstance().getVpnuConfigurator().prepare();
        assertEquals(again.getLastConfiguredServer(), VPNUFacade.getInstance().getVpnuConfigurator().getLastConfiguredServer());
    }

    @Test
    public void notificationToggleConnectsAndDisconnectsOncePerSecond() throws Exception {
        configurator.startVpn();
        ProviderTestRunner.idleUntil(() -> last() == 7);
        // Waits past one second after connecting so the first tap is not dropped.
        Thread.sleep(1100);
        tap(VPNUService.ACTION_TOGGLE_VPN);
        // a second tap within one second is ignored
        tap(VPNUService.ACTION_TOGGLE_VPN);
        ProviderTestRunner.idleUntil(() -> last() == 1);
        // Lets any late effect of the second tap run, then checks that the state is still 1.
        Thread.sleep(300);
        ProviderTestRunner.idleUntil(() -> true);
        assertEquals(1, last());
        // Past the one-second window, a tap connects again.
        Thread.sleep(1100);
        tap(VPNUService.ACTION_TOGGLE_VPN);
        ProviderTestRunner.idleUntil(() -> last() == 7);
        assertEquals(7, last());
    }

    @Test
    public void cancelStopsTheServiceAndTellsTheApp() throws Exception {
        configurator.startVpn();
        ProviderTestRunner.idleUntil(() -> last() == 7);
        // The running service instance, read before it stops itself.
        VPNUService service = ServiceHost.get(VPNUService.class);
        Thread.sleep(1100);
        tap(VPNUService.ACTION_CANCEL);
        ProviderTestRunner.idleUntil(() -> last() == 1);
        assertTrue(service.cancelledByUser);
        assertTrue(shadowOf(service).isStoppedBySelf());
        boolean stopped = false;
        // Any ACTION_STOPPED among all the broadcasts the app sent counts.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            stopped |= ServiceBroadcasts.ACTION_STOPPED.equals(intent.getAction());
        }
        assertTrue(stopped);
    }
}
