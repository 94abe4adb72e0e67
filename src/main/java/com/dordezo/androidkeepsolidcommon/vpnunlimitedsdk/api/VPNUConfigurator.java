package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service.VPNUService;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up and starts the VPN: the server and protocol to use, the VPN service that connects, and
 * the listeners told of each state of the connection. The last configured server is kept across
 * starts.
 */
public class VPNUConfigurator {
    private static final String LAST_SERVER = "last_server";

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<VpnStatusChangedListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Volatile because it is written from whatever thread the service reports on, and read by
     * stopVpn and getVpnStatus without the lock.
     */
    private volatile VpnStatus vpnStatus = new VpnStatus(VpnStatus.DISCONNECTED);
    private VPNUServer server;
    private VPNUProtoConfig protoConfig;

    VPNUConfigurator(Context context) {
        // The application context, so a configurator kept by the facade singleton holds no
        // activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("vpnu_configurator", Context.MODE_PRIVATE);
    }

    /**
     * Reads the kept server and asks Android whether this app may run a VPN: the answer is the
     * consent screen's intent, or null when the user has agreed already.
     */
    public synchronized Intent prepare() {
        // Only the server is kept on disk. In a new process, prepare restores it, but protoConfig
        // stays null until setup runs.
        if (server == null && prefs.contains(LAST_SERVER)) {
            try {
                server = new VPNUServer(new JSONObject(prefs.getString(LAST_SERVER, "")));
            } catch (JSONException e) {
                // Removed so that a kept value that can't be parsed isn't tried again on every
                // prepare.
                prefs.edit().remove(LAST_SERVER).apply();
            }
        }
        return VpnService.prepare(context);
    }

    public synchronized void setup(VPNUServer server, VPNUProtoConfig protoConfig) {
        this.server = server;
        this.protoConfig = protoConfig;
        try {
            // server must not be null here. This JSON is what prepare reads back in a later
            // process.
            prefs.edit().putString(LAST_SERVER, server.toJson().toString()).apply();
        } catch (JSONException e) {
            prefs.edit().remove(LAST_SERVER).apply();
        }
    }

    public synchronized VPNUServer getLastConfiguredServer() {
        return server;
    }

    public synchronized VPNUProtoConfig getProtoConfig() {
        return protoConfig;
    }

    public void startVpn() {
        context.startService(new Intent(context, VPNUService.class).setAction(VPNUService.ACTION_START));
    }

    public void stopVpn() {
        // Skipped when already disconnected, because every start command puts the service in the
        // foreground with a notification, even a stop.
        if (vpnStatus.getStatusCode() != VpnStatus.DISCONNECTED) {
            context.startService(new Intent(context, VPNUService.class).setAction(VPNUService.ACTION_STOP));
        }
    }

    public VpnStatus getVpnStatus() {
        return vpnStatus;
    }

    public void addOnStatusChangedListener(VpnStatusChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnStatusChangedListener(VpnStatusChangedListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /** The user has signed out: the VPN stops and the kept server is forgotten. */
    public synchronized void onLogout() {
        stopVpn();
        server = null;
        protoConfig = null;
        prefs.edit().remove(LAST_SERVER).apply();
    }

    /** A state reported by the VPN service; listeners hear of it on the main thread. */
    public void onStatusChanged(final VpnStatus status) {
        vpnStatus = status;
        // Each post carries its own status, so listeners get every state in order, not only the
        // latest one.
        mainHandler.post(() -> {
            for (VpnStatusChangedListener listener : listeners) {
                listener.onStatusChanged(status);
            }
        });
    }
}
