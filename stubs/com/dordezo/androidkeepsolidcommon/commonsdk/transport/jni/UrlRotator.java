/*
 * Stand-in for the SDK's native URL rotator, which can't be had here. Every service's current
 * address is the provider server this machine runs: the setting "vpnzone.server.url" (a system
 * property, or the VPNZONE_SERVER_URL environment variable), http://127.0.0.1 by default. There
 * are no other addresses to rotate to.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni;

import android.content.Context;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.entities.UrlType;

public class UrlRotator {
    public static final String SETTING = "vpnzone.server.url";

    public static String serverUrl() {
        String url = System.getProperty(SETTING);
        if (url == null) {
            url = System.getenv("VPNZONE_SERVER_URL");
        }
        return url == null ? "http://127.0.0.1" : url;
    }

    public static CurrentUrls getCurrentUrls() {
        return new CurrentUrls(serverUrl());
    }

    /** Asks for new addresses after a failure: this machine has no others. */
    public static boolean findAvailibleURLs(Context context) throws InterruptedException {
        return false;
    }

    public static class CurrentUrls {
        private final String url;

        CurrentUrls(String url) {
            this.url = url;
        }

        public String getApiUrl() {
            return url;
        }

        public String getSimplexUrl() {
            return url;
        }

        public String getAuthUrl() {
            return url;
        }

        public String getUrlByType(UrlType type) {
            return type == UrlType.UNRESOLVED ? null : url;
        }
    }
}
