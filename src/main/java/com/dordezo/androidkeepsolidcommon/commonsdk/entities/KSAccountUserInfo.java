package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user as the server describes it.
 */
public class KSAccountUserInfo {
    private final String userName;

    /**
     * "login" is required; without it construction throws.
     */
    public KSAccountUserInfo(JSONObject json) throws JSONException {
        userName = json.getString("login");
    }

    public String getUserName() {
        return userName;
    }
}
