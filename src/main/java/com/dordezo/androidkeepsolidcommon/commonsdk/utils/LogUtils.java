/*
 * Formats text for logging: JSON objects are indented by two spaces and map texts are broken into
 * one entry per line; null stays null.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes JSON texts and maps readable in the log.
 */
public class LogUtils {
    public static String prepareJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json).toString(2);
        } catch (JSONException e) {
            // Text that isn't a JSON object, such as an array, is returned unchanged.
            return json;
        }
    }

    public static String prepareMap(String map) {
        // Example: "{a=1, b=2}" becomes "{a=1," followed by "b=2}" on the next line.
        return map == null ? null : map.replace(", ", ",\n");
    }
}
