package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device of the account, as the account and VPN services describe it together.
 */
public class KSAccountDevice {
    private final JSONObject json;

    /**
     * Fails with JSONException when "uuid" is missing, so a built device always has an identifier.
     */
    public KSAccountDevice(JSONObject json) throws JSONException {
        this.json = json;
        json.getString("uuid");
    }

    public String getIdentifier() {
        return json.optString("uuid");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
