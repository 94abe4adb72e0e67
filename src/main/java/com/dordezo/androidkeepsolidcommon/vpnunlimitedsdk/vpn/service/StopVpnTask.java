package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

/**
 * Disconnects from the notification, off the receiving thread.
 */
class StopVpnTask implements Runnable {
    private final VpnNotificationReceiver receiver;

    StopVpnTask(VpnNotificationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // This only disconnects the engine; the service keeps running in the foreground.
        receiver.service.stopVpn();
    }
}
