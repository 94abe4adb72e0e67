package com.dordezo.androidkeepsolidcommon.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation's device id, made once and kept in the SDK's preferences.
 */
public class SXDevAppInfoManager {
    private static String deviceId;

    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ks_device", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("device_id", deviceId).apply();
        }
    }

    public static synchronized String deviceID() {
        return deviceId;
    }
}
