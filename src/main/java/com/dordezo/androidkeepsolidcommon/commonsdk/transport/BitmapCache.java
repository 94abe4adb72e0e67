/*
 * Backs Volley's ImageLoader with an in-memory LruCache that is shared by all image loads made
 * through RequestManager.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache implements com.android.volley.toolbox.ImageLoader.ImageCache {
    final RequestManager manager;
    private final LruCache<String, Bitmap> cache;

    BitmapCache(RequestManager manager) {
        this.manager = manager;
        // LruCache counts each entry as 1 unless sizeOf is overridden, so this holds at most 40
        // bitmaps and evicts the least recently used first.
        this.cache = new LruCache<>(40);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return this.cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        this.cache.put(url, bitmap);
    }
}
