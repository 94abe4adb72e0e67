/*
 * A TimerTask that sets the receiver's ignoringEvents field back to false when its Timer fires, on
 * that Timer's thread.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

import java.util.TimerTask;

/**
 * Lets the notification receiver take taps again.
 */
class ResumeReceivingTask extends TimerTask {
    private final VpnNotificationReceiver receiver;

    ResumeReceivingTask(VpnNotificationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.ignoringEvents = false;
    }
}
