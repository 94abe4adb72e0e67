/*
 * Wraps TransportImageLoader.loadImage for one icon as a Callable; the icon string is captured at
 * construction and passed on unchanged when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

class LoadImageTask implements Callable<Bitmap> {
    private final TransportImageLoader owner;
    private final String icon;

    LoadImageTask(TransportImageLoader owner, String icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public Bitmap call() throws Exception {
        return owner.loadImage(icon);
    }
}
