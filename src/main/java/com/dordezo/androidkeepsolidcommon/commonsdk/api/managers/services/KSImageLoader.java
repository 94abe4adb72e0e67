package com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services;

import android.graphics.Bitmap;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;

import java.util.concurrent.Future;

/**
 * This interface declares logic for loading of remote images
 */
public interface KSImageLoader {
    /**
     * Load image on caller thread.
     *
     * @param icon - (filename) of image
     * @return instance of loaded bitmap
     * @throws KSException
     */
    Bitmap loadImage(String icon) throws KSException;

    /**
     * Load image on caller thread.
     *
     * @param icon   - (filename) of image
     * @param width  - required width of loaded image
     * @param height - required height of loaded image
     * @return instance of loaded bitmap
     * @throws KSException
     */
    Bitmap loadImage(String icon, int width, int height) throws KSException;

    /**
     * Assync request for image load
     *
     * @param icon   - (filename) of image
     * @param width  - required width of loaded image
     * @param height - required height of loaded image
     * @return future, represents result of operation
     */
    Future<Bitmap> loadImageAsync(final String icon, final int width, final int height, final VPNUCallback<Bitmap> callback);

    /**
     * Assync request for image load
     *
     * @param icon - (filename) of image
     * @return future, represents result of operation
     */
    Future<Bitmap> loadImageAsync(final String icon, final VPNUCallback<Bitmap> callback);
}
