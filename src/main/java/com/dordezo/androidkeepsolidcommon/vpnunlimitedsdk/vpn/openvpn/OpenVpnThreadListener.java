package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.openvpn;

/**
 * Told when the tunnel engine's thread has ended.
 */
public interface OpenVpnThreadListener {
    /**
     * VPNUService only logs this call and doesn't stop itself here.
     */
    void onThreadStopped();
}
