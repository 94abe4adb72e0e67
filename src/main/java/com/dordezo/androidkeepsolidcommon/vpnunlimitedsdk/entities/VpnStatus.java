package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities;

/**
 * A state of the VPN connection: 1 disconnected, 2 and 3 connecting (starting, then
 * authenticating), 7 connected, 8 to 11 failures (no network, authentication, server unreachable,
 * tunnel error).
 */
public class VpnStatus {
    public static final int DISCONNECTED = 1;
    public static final int CONNECTING = 2;
    public static final int AUTHENTICATING = 3;
    /**
     * The failure codes 8 to 11 have no constant here, and isConnected is true only for 7.
     */
    public static final int CONNECTED = 7;

    private final int statusCode;

    public VpnStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isConnected() {
        return statusCode == CONNECTED;
    }

    @Override
    public String toString() {
        return "VpnStatus " + statusCode;
    }
}
