package com.dordezo.androidkeepsolidcommon.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation's device id and its temporary account's password, each made once and kept in
 * the SDK's preferences.
 */
public class SXDevAppInfoManager {
    private static String deviceId;
    private static String temporaryPassword;

    /**
     * Each value is created only when absent, so repeated calls keep the same id and password.
     * apply() writes in the background, but the in-memory value is set first.
     */
    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ks_device", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            // 32 uppercase hex characters: a random UUID without its four dashes.
            deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        temporaryPassword = prefs.getString("temporary_password", null);
        if (temporaryPassword == null) {
            // 32 lowercase hex characters from a separate random UUID.
            temporaryPassword = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("temporary_password", temporaryPassword).apply();
        }
    }

    /**
     * Null until init has run.
     */
    public static synchronized String deviceID() {
        return deviceId;
    }

    /** A random secret of this installation, not derived from the device id. */
    public static synchronized String temporaryPassword() {
        return temporaryPassword;
    }
}
