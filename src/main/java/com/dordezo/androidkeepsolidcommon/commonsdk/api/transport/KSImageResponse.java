/*
 * Carries the bitmap that a finished image request produced; KSTransportImpl.sendImageRequest can
 * pass null when no image arrived in time.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

import android.graphics.Bitmap;

public class KSImageResponse {
    private final Bitmap bitmap;

    public KSImageResponse(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
