package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.service;

/**
 * Broadcasts the VPN service sends to the application.
 */
public class ServiceBroadcasts {
    /**
     * The application's receiver must filter on this exact string.
     */
    public static final String ACTION_STOPPED = "com.dordezo.androidkeepsolidcommon.vpn.SERVICE_STOPPED";
}
