package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;

import java.util.Timer;

/**
 * Handles the notification's toggle and cancel buttons for the VPN service, dropping repeated taps
 * that arrive within one second of the last handled one.
 */
class VpnNotificationReceiver extends BroadcastReceiver {
    // Cancelled by the service when it is destroyed, which ends the timer's thread.
    final Timer timer = new Timer();
    boolean ignoringEvents = false;
    final VPNUService service;

    VpnNotificationReceiver(VPNUService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Set by suspendReceiving and cleared by ResumeReceivingTask, so taps inside the
        // one-second window are dropped, not queued.
        if (ignoringEvents)
            return;

        boolean mainProcessAlive = service.isMainProcessAlive();
        boolean isArtDevice = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

        Log.v(VPNUService.TAG, "mainProcessAlive " + mainProcessAlive);
        Log.v(VPNUService.TAG, "isArtDevice " + isArtDevice);

        // Suspends before acting, so a second tap during a slow connect or disconnect cannot start
        // another thread.
        suspendReceiving();


        if (intent.getAction().equals(VPNUService.ACTION_TOGGLE_VPN)) {
            Log.v(VPNUService.TAG, "On vpn toggled from notification button");

            if (service.isVpnConnected()) {
                //if vpn is on, we disconnect
                service.onDisconnectRequested();
                // onDisconnectRequested runs first, on the receiving thread, and the actual stop
                // then runs on a new thread so onReceive returns quickly.
                stopVpnAsync();
            } else {
                //if vpn is off, we connect
                startVpnAsync();
            }

        } else if (intent.getAction().equals(VPNUService.ACTION_CANCEL)) {
            Log.v(VPNUService.TAG, "On service cancelled notification button");

            //detach listeners from master
            service.vpnMaster.setThreadListener(null);
            // Listeners are detached before the status is sent and the service finishes, so no
            // later events from the master reach a finishing service.
            service.vpnMaster.setStatusListener(null);

            service.sendStatus(new VpnStatus(VpnStatus.DISCONNECTED));
            service.cancelledByUser = true;

            // The stop broadcast goes out only after disconnectVpn has asked the service to
            // finish.
            disconnectVpn();
            sendStopBroadcast();
        }
    }

    private void suspendReceiving() {
        // ignore events for one second
        ignoringEvents = true;
        // One Timer is shared by every suspension; each tap that gets through schedules its own
        // resume task 1000 ms later.
        timer.schedule(new ResumeReceivingTask(this), 1000);
    }


    private void disconnectVpn() {
        if (service.isVpnConnected()) {
            //if vpn is on, we disconnect
            stopVpnAsync();
        }

        // The disconnected status is sent whether or not the VPN was connected, so listeners see it
        // even when nothing was stopped.
        service.statusNotifier.notifyStatus(new VpnStatus(VpnStatus.DISCONNECTED));
        service.finishService();
    }

    private void sendStopBroadcast() {
        Intent intent = new Intent(ServiceBroadcasts.ACTION_STOPPED);
        // The package restriction keeps the stop broadcast inside this application.
        intent.setPackage(service.getApplicationContext().getPackageName());
        service.getApplicationContext().sendBroadcast(intent);
    }

    private void stopVpnAsync() {
        new Thread(new StopVpnTask(this)).start();
    }

    private void startVpnAsync() {
        new Thread(new StartVpnTask(this)).start();
    }


}
