/*
 * Works like the single-argument image task but also carries a target width and height, passing
 * icon, width and height to TransportImageLoader.loadImage in that order when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

class LoadSizedImageTask implements Callable<Bitmap> {
    private final TransportImageLoader owner;
    private final String icon;
    private final int width;
    private final int height;

    LoadSizedImageTask(TransportImageLoader owner, String icon, int width, int height) {
        this.owner = owner;
        this.icon = icon;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call() throws Exception {
        return owner.loadImage(icon, width, height);
    }
}
