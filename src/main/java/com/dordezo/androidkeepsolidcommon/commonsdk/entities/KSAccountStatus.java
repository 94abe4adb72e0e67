/*
 * Reads a status answer in one pass at construction. The required keys "expired", "current_date",
 * "expired_date" and "available_protocols" throw JSONException when missing, so a partial answer
 * produces no object at all. The time-left text is the only value not read from JSON and is set
 * afterwards.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's service status: time left (-1 when the server doesn't know it), the dates in
 * seconds, the caller's real address and the VPN protocols the account may use.
 */
public class KSAccountStatus {
    private final long secondsLeft;
    private final boolean expired;
    private final boolean lifetimeSubscription;
    private final long currentDate;
    private final long expiredDate;
    private final String realIP;
    private final String serverIP;
    private final List<String> availableProtocol = new ArrayList<>();
    /**
     * Null until setTimeLeftString is called.
     */
    private String timeLeftString;

    public KSAccountStatus(JSONObject json) throws JSONException {
        // optLong falls back to -1 when "time_left" is missing, and also when its value can't be
        // read as a number.
        secondsLeft = json.optLong("time_left", -1L);
        expired = json.getBoolean("expired");
        // A missing "lifetime" reads as false.
        lifetimeSubscription = json.optBoolean("lifetime");
        currentDate = json.getLong("current_date");
        expiredDate = json.getLong("expired_date");
        // A missing address reads as an empty string rather than null.
        realIP = json.optString("real_ip");
        serverIP = json.optString("server_ip");
        JSONArray protocols = json.getJSONArray("available_protocols");
        // Entries are appended one by one, so the list keeps the server's order.
        for (int i = 0; i < protocols.length(); i++) {
            availableProtocol.add(protocols.getString(i));
        }
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public String getTimeLeftString() {
        return timeLeftString;
    }

    public void setTimeLeftString(String timeLeftString) {
        this.timeLeftString = timeLeftString;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isLifetimeSubscription() {
        return lifetimeSubscription;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public String getRealIP() {
        return realIP;
    }

    public String getServerIP() {
        return serverIP;
    }

    public List<String> getAvailableProtocol() {
        return availableProtocol;
    }
}
