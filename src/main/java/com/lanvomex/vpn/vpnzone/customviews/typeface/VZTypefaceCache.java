/*
 * A static, process-wide table from font file name to Typeface, so each asset under fonts/ is
 * created only once after its first successful load.
 */
package com.lanvomex.vpn.vpnzone.customviews.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class VZTypefaceCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface get(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            } catch (Exception e) {
                // Failures are not stored, so a later call for the same name retries the asset.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }

}
