/*
 * Models one VPN server read from a JSON object. toJson writes the same keys back, so
 * VPNUConfigurator can store a server in preferences and rebuild it later. Equality and the hash
 * use only the name, the region and the streaming flag. Two entries that differ only in
 * description, icon, optimal or vps therefore count as equal.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A VPN server of the provider's list.
 */
public class VPNUServer {
    private final String name;
    private final String description;
    private final String region;
    private final String iconUrl;
    private final boolean optimal;
    private final boolean vps;
    /**
     * Unlike the other fields, this one is not final. setStreaming changes it, and with it equals
     * and hashCode, so a server changed while it is held in a hash set or map is no longer found
     * under its old hash.
     */
    private boolean streaming;

    public VPNUServer(JSONObject json) throws JSONException {
        // The name is the only required key: getString throws JSONException when it is missing.
        // The opt reads below fall back to an empty string or false instead.
        name = json.getString("name");
        description = json.optString("description");
        region = json.optString("region");
        iconUrl = json.optString("icon_url");
        optimal = json.optBoolean("optimal");
        vps = json.optBoolean("vps");
        streaming = json.optBoolean("streaming");
    }

    /** The server as the list gave it, to be read back by {@link #VPNUServer(JSONObject)}. */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("description", description).put("region", region)
                .put("icon_url", iconUrl).put("optimal", optimal).put("vps", vps).put("streaming", streaming);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRegion() {
        return region;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isOptimal() {
        return optimal;
    }

    public boolean isVps() {
        return vps;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VPNUServer)) {
            return false;
        }
        VPNUServer server = (VPNUServer) other;
        return name.equals(server.name) && region.equals(server.region) && streaming == server.streaming;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + region.hashCode() + (streaming ? 1 : 0);
    }

    @Override
    public String toString() {
        return name + " (" + region + (streaming ? ", streaming" : "") + ")";
    }
}
