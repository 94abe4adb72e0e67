/*
 * Runs as a foreground VpnService. Each start command posts the notification, then disconnects for
 * the stop action or connects the engine to the configurator's server and protocol. Engine states
 * come back through sendStatus, which records them, forwards them to the configurator and redraws
 * the notification. Button taps arrive as broadcasts limited to this package, at a receiver that
 * lives from onCreate to onDestroy.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;

import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUConfigurator;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.openvpn.OpenVpnMaster;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.openvpn.OpenVpnThreadListener;

/**
 * The VPN service: runs the tunnel engine for the configured server, reports its states to the
 * configurator and keeps a notification with toggle and cancel buttons while it runs.
 */
public class VPNUService extends VpnService implements OpenVpnThreadListener {
    public static final String TAG = "VPNUService";
    /**
     * onStartCommand disconnects only for ACTION_STOP; any other action, or a null intent,
     * connects.
     */
    public static final String ACTION_START = "com.dordezo.androidkeepsolidcommon.vpn.START";
    public static final String ACTION_STOP = "com.dordezo.androidkeepsolidcommon.vpn.STOP";
    public static final String ACTION_TOGGLE_VPN = "com.dordezo.androidkeepsolidcommon.vpn.TOGGLE";
    public static final String ACTION_CANCEL = "com.dordezo.androidkeepsolidcommon.vpn.CANCEL";
    /** Sent to the application when its user taps the notification. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.dordezo.androidkeepsolidcommon.vpn.NOTIFICATION_CLICK";
    private static final String CHANNEL = "vpn";
    /**
     * Every update uses this one id, so it replaces the foreground notification instead of adding
     * a second one.
     */
    private static final int NOTIFICATION_ID = 1;

    OpenVpnMaster vpnMaster;
    StatusNotifier statusNotifier;
    /**
     * This class only clears the flag, in startVpn. While it is true, sendStatus still forwards
     * states but leaves the notification as it is.
     */
    boolean cancelledByUser;
    private VpnNotificationReceiver notificationReceiver;
    /**
     * The last state from the engine; buildNotification reads it to choose the text and the toggle
     * button's label.
     */
    private VpnStatus status = new VpnStatus(VpnStatus.DISCONNECTED);

    @Override
    public void onCreate() {
        super.onCreate();
        statusNotifier = new StatusNotifier();
        vpnMaster = new OpenVpnMaster();
        // onDestroy clears this listener before it disconnects, so the states caused by that last
        // disconnect are not forwarded.
        vpnMaster.setStatusListener(this::sendStatus);
        vpnMaster.setThreadListener(this);
        notificationReceiver = new VpnNotificationReceiver(this);
        IntentFilter filter = new IntentFilter(ACTION_TOGGLE_VPN);
        filter.addAction(ACTION_CANCEL);
        // RECEIVER_NOT_EXPORTED, available from Android 13, accepts only broadcasts from this app,
        // which are the package-targeted intents that broadcast builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, filter);
        }
        // Channels exist only from Android 8. IMPORTANCE_LOW shows the notification without a
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "VPN", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posted on every command, a stop command included, with text taken from the current
        // status, so the service is in the foreground before the engine is touched.
        startForeground(NOTIFICATION_ID, buildNotification(null));
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopVpn();
        } else {
            startVpn();
        }
        // If the system kills the process, the service is not recreated until another start
        // command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps taps from reaching the receiver during teardown, and
        // cancelling the timer drops any pending ResumeReceivingTask.
        unregisterReceiver(notificationReceiver);
        notificationReceiver.timer.cancel();
        vpnMaster.setStatusListener(null);
        vpnMaster.disconnect();
        super.onDestroy();
    }

    /**
     * The server and protocol are read again at each start, so a setup made while connected takes
     * effect only on the next start. Both are null after onLogout. Only the server is restored by
     * prepare, so the protocol stays null in a new process until setup runs.
     */
    void startVpn() {
        VPNUConfigurator configurator = VPNUFacade.getInstance().getVpnuConfigurator();
        cancelledByUser = false;
        vpnMaster.connect(configurator.getLastConfiguredServer(), configurator.getProtoConfig());
    }

    void stopVpn() {
        vpnMaster.disconnect();
    }

    /**
     * Returns true when a running process is named exactly like the package, which is the app's
     * default process. A null process list counts as not alive.
     */
    boolean isMainProcessAlive() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (getPackageName().equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean isVpnConnected() {
        return vpnMaster.isConnected();
    }

    void onDisconnectRequested() {
        Log.v(TAG, "disconnect requested");
        showNotification("Disconnecting");
    }

    void sendStatus(VpnStatus vpnStatus) {
        status = vpnStatus;
        statusNotifier.notifyStatus(vpnStatus);
        if (!cancelledByUser) {
            showNotification(null);
        }
    }

    void finishService() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onThreadStopped() {
        Log.v(TAG, "tunnel thread stopped");
    }

    private void showNotification(String text) {
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(text));
    }

    private Notification buildNotification(String text) {
        // Any given text wins. Otherwise a connected status shows Connected, DISCONNECTED shows
        // Disconnected, and every other code shows Connecting. For example, AUTHENTICATING shows
        // Connecting together with a Connect button.
        boolean connected = status.isConnected();
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
        return builder.setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(text != null ? text : connected ? "Connected" : status.getStatusCode() == VpnStatus.DISCONNECTED ? "Disconnected" : "Connecting")
                .setOngoing(true)
                .setContentIntent(broadcast(ACTION_NOTIFICATION_CLICK))
                .addAction(new Notification.Action.Builder(null, connected ? "Disconnect" : "Connect", broadcast(ACTION_TOGGLE_VPN)).build())
                .addAction(new Notification.Action.Builder(null, "Cancel", broadcast(ACTION_CANCEL)).build())
                .build();
    }

    /**
     * The action's hash serves as the request code, and the three intents already differ by
     * action, so each one gets its own PendingIntent. UPDATE_CURRENT reuses it rather than adding
     * a duplicate.
     */
    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setPackage(getPackageName());
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
