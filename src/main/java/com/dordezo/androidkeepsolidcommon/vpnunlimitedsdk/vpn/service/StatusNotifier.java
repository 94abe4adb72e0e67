package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;

/**
 * Passes the service's VPN states to the configurator, which tells its listeners.
 */
class StatusNotifier {
    void notifyStatus(VpnStatus status) {
        // Needs VPNUFacade.prepare to have run in this process, or getVpnuConfigurator returns
        // null.
        VPNUFacade.getInstance().getVpnuConfigurator().onStatusChanged(status);
    }
}
