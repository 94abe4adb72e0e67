package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

/**
 * Connects from the notification, off the receiving thread.
 */
class StartVpnTask implements Runnable {
    private final VpnNotificationReceiver receiver;

    StartVpnTask(VpnNotificationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // Also clears cancelledByUser, so state changes update the notification again.
        receiver.service.startVpn();
    }
}
