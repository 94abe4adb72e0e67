/*
 * Reads a team's name from JSON; a missing "name" throws JSONException, so no Team exists without
 * one.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A team the user belongs to.
 */
public class Team {
    private final String name;

    public Team(JSONObject json) throws JSONException {
        name = json.getString("name");
    }

    public String getName() {
        return name;
    }
}
