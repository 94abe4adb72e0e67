package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One VPN session of a device: when it started.
 */
public class KSAccountDeviceStatistic {
    private final long start;

    /**
     * "start" is required; a missing or non-numeric value fails construction.
     */
    public KSAccountDeviceStatistic(JSONObject json) throws JSONException {
        start = json.getLong("start");
    }

    public long getStart() {
        return start;
    }
}
