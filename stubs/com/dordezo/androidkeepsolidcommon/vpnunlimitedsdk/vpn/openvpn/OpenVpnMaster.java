/*
 * Stand-in for the VPN tunnel engine, which can't be had here. It opens no tunnel: it reports the
 * states a real engine goes through (connecting, authenticating, connected; disconnected when
 * stopped, or a failure when there is no server to reach) to the service's listeners, from its own
 * thread as the engine would.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.openvpn;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener;

public class OpenVpnMaster {
    private static final int SERVER_UNREACHABLE = 10;
    private static final long STEP_MILLIS = 100;

    private volatile VpnStatusChangedListener statusListener;
    private volatile OpenVpnThreadListener threadListener;
    private volatile boolean connected;
    private Thread thread;

    public void setStatusListener(VpnStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setThreadListener(OpenVpnThreadListener threadListener) {
        this.threadListener = threadListener;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void connect(VPNUServer server, VPNUProtoConfig config) {
        disconnect();
        Thread tunnel = new Thread(() -> {
            try {
                report(VpnStatus.CONNECTING);
                Thread.sleep(STEP_MILLIS);
                if (server == null || config == null) {
                    report(SERVER_UNREACHABLE);
                    return;
                }
                report(VpnStatus.AUTHENTICATING);
                Thread.sleep(STEP_MILLIS);
                connected = true;
                report(VpnStatus.CONNECTED);
                // the tunnel runs until it is interrupted
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException stopped) {
                // disconnect() reports the end
            }
        }, "vpn-engine");
        thread = tunnel;
        tunnel.start();
    }

    public synchronized void disconnect() {
        if (thread == null) {
            return;
        }
        thread.interrupt();
        thread = null;
        connected = false;
        report(VpnStatus.DISCONNECTED);
        OpenVpnThreadListener listener = threadListener;
        if (listener != null) {
            listener.onThreadStopped();
        }
    }

    private void report(int code) {
        VpnStatusChangedListener listener = statusListener;
        if (listener != null) {
            listener.onStatusChanged(new VpnStatus(code));
        }
    }
}
