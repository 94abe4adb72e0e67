/*
 * Tests the main VPN screen against the SDK. The tests cover connecting and disconnecting with the
 * labels and IP the screen shows, a connect that cannot start, and an expired account sent to the
 * plans. They also cover picking servers from the list, the list following a VPN stopped
 * elsewhere, observers dropped with the list's view, and search and favourites. Screen text is
 * read through AppHost and the VPN's status through the SDK facade. The server list is a
 * RecyclerView whose rows are read by adapter position once laid out.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.ProviderTestRunner.idleUntil;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service.VPNUService;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment;
import com.lanvomex.vpn.vpnzone.servers.ServersFragment;
import com.lanvomex.vpn.vpnzone.servers.ServersViewModel;
import com.lanvomex.vpn.vpnzone.utils.SearchView;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppHost;
import testsupport.ProviderTestRunner;
import testsupport.ServiceHost;

@RunWith(ProviderTestRunner.class)
public class VpnScreenTest {
    private final AppHost host = new AppHost();
    private Activity screen;

    private void waitForText(int id, String expected) throws Exception {
        // The view check comes first because findViewById returns null while the fragment holding
        // that id is not attached.
        idleUntil(() -> screen.findViewById(id) != null && expected.equals(host.text(id)));
        assertEquals(expected, host.text(id));
    }

    @Test
    public void connectAndDisconnect() throws Exception {
        screen = host.signedIn(true);
        // the screen has read the VPN's state and shows the real IP
        waitForText(R.id.vpn_ip, "127.0.0.1");
        assertEquals("Your real IP", host.text(R.id.vpn_ip_title));
        host.tap(R.id.vpn_btn_rl);
        // Read right after the tap, before any idling, so the intermediate label is caught.
        assertEquals("Connecting", host.text(R.id.vpn_tv_button_status));
        waitForText(R.id.vpn_ip_title, "Your virtual IP");
        waitForText(R.id.vpn_tv_button_status, "Connected");
        // The title changes on connect while the IP text stays the same here.
        assertEquals("127.0.0.1", host.text(R.id.vpn_ip));
        assertEquals("Optimal server", host.text(R.id.vpn_server_country));
        // Connecting must have started the VPN service.
        assertTrue(ServiceHost.get(VPNUService.class) != null);
        host.tap(R.id.vpn_btn_rl);
        waitForText(R.id.vpn_tv_button_status, "Disconnected");
        waitForText(R.id.vpn_ip_title, "Your real IP");
        assertEquals(1, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
    }

    @Test
    public void aConnectThatCannotStartLeavesTheButtonUsable() throws Exception {
        screen = host.signedIn(true);
        waitForText(R.id.vpn_ip, "127.0.0.1");
        // the account's status offers no protocol, so no tunnel can start
        model().getKsApi$vpnzone().getCurrentUser().getAccountStatus$vpnzone().getAvailableProtocol().clear();
        host.tap(R.id.vpn_btn_rl);
        waitForText(R.id.vpn_tv_button_status, "Disconnected");
        // The failed start must leave the button enabled.
        assertTrue(screen.findViewById(R.id.vpn_btn_rl).isEnabled());
    }

    private VpnViewModel model() {
        // Activity-scoped, so each call returns the same instance for as long as the activity
        // lives.
        return new ViewModelProvider((FragmentActivity) screen).get(VpnViewModel.class);
    }

    @Test
    public void expiredAccountGoesToThePurchaseScreen() throws Exception {
        screen = host.signedIn(false);
        host.tap(R.id.vpn_btn_rl);
        idleUntil(() -> host.shown() instanceof PurchaseDetailFragment);
        assertTrue(host.shown() instanceof PurchaseDetailFragment);
        // No service starts, and the status code stays the one connectAndDisconnect ends with.
        assertNull(ServiceHost.get(VPNUService.class));
        assertEquals(1, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
    }

    private RecyclerView openServers() throws Exception {
        host.tap(R.id.vpn_servers_layout);
        idleUntil(() -> host.shown() instanceof ServersFragment);
        RecyclerView list = screen.findViewById(R.id.servers_recycler);
        // Waiting for the fourth row lets callers tap positions up to 3 without getting a null
        // holder.
        idleUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        return list;
    }

    private String rowName(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_server_name)).getText().toString();
    }

    @Test
    public void pickedServerGetsConnected() throws Exception {
        screen = host.signedIn(true);
        RecyclerView list = openServers();
        // the non-VPS servers, the optimal entry first
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Optimal server", rowName(list, 0));
        assertEquals("Germany", rowName(list, 1));
        // Picking a server returns to the VPN screen and connects to it.
        host.tap(list.findViewHolderForAdapterPosition(1).itemView);
        idleUntil(() -> host.shown() instanceof VpnFragment);
        waitForText(R.id.vpn_tv_button_status, "Connected");
        waitForText(R.id.vpn_server_country, "Germany");
        assertEquals("Germany", VPNUFacade.getInstance().getVpnuConfigurator().getLastConfiguredServer().getName());

        // a second pick while connected reconnects to it
        list = openServers();
        // Position 3 is the United States row.
        host.tap(list.findViewHolderForAdapterPosition(3).itemView);
        idleUntil(() -> host.shown() instanceof VpnFragment);
        // Both conditions are checked in one wait, so a status left from the earlier connection
        // cannot end it early.
        idleUntil(() -> "United States".equals(VPNUFacade.getInstance().getVpnuConfigurator().getLastConfiguredServer().getName())
                && VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode() == 7);
        assertEquals(7, VPNUFacade.getInstance().getVpnuConfigurator().getVpnStatus().getStatusCode());
        assertEquals("United States", VPNUFacade.getInstance().getVpnuConfigurator().getLastConfiguredServer().getName());
    }

    @Test
    public void vpnStateIsFollowedWhileTheServerListIsShown() throws Exception {
        screen = host.signedIn(true);
        host.tap(R.id.vpn_btn_rl);
        waitForText(R.id.vpn_tv_button_status, "Connected");
        openServers();
        // the VPN stops from elsewhere, its notification say, while the list is shown
        VPNUFacade.getInstance().getVpnuConfigurator().stopVpn();
        idleUntil(() -> model().getVpnStatusChangedLiveData().getValue() == VpnViewModel.VPN_DISCONNECTED);
        // The cast unboxes the Integer so the call resolves to assertEquals(long, long).
        assertEquals(VpnViewModel.VPN_DISCONNECTED, (int) model().getVpnStatusChangedLiveData().getValue());
    }

    @Test
    public void theServerListKeepsNoObserversWithoutItsView() throws Exception {
        screen = host.signedIn(true);
        openServers();
        ServersViewModel servers = new ViewModelProvider((FragmentActivity) screen).get(ServersViewModel.class);
        // Detaching destroys the list's view while the activity-scoped model stays.
        androidx.fragment.app.Fragment fragment = host.detachShown();
        assertFalse(servers.getUpdateServersListLiveData().hasObservers());
        host.attach(fragment);
        RecyclerView list = screen.findViewById(R.id.servers_recycler);
        // The new view must subscribe again and fill the list with all five rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void searchAndFavourites() throws Exception {
        screen = host.signedIn(true);
        final RecyclerView list = openServers();
        SearchView search = screen.findViewById(R.id.servers_search_view);
        // Only one of the five names matches this text.
        search.getField().setText("ger");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        host.tap(search.getCancel());
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // The list is rebound after the search is cleared, so the row is awaited again before its
        // star is tapped.
        idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);

        host.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_server_favorite));
        // The star on the row at position 2, Netherlands, stores that name among the favourites.
        assertTrue(new SharedPrefManager(screen).getFavorite().contains("Netherlands"));
        host.tap(R.id.servers_close);
        idleUntil(() -> host.shown() instanceof VpnFragment);

        // the favourite comes right after the optimal entry when the list opens again
        RecyclerView again = openServers();
        assertEquals("Netherlands", rowName(again, 1));
        // The moved row keeps its star ticked.
        assertTrue(((CheckBox) again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_server_favorite)).isChecked());
    }
}
