/*
 * Immutable holder of one protocol string, stored exactly as it is given, null included.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities;

/**
 * The VPN protocol a connection uses.
 */
public class VPNUProtoConfig {
    private final String protocol;

    public VPNUProtoConfig(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
