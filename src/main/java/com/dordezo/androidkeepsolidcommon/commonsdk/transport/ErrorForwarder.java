/*
 * Sits between Volley's ImageLoader and the caller's image listener. Only responses that carry a
 * bitmap pass through, and errors are re-delivered from a new thread via ErrorRunnable.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ErrorForwarder implements ImageLoader.ImageListener {
    final TransportClient client;
    final ImageLoader.ImageListener listener;

    ErrorForwarder(TransportClient client, ImageLoader.ImageListener listener) {
        this.client = client;
        this.listener = listener;
    }

    final void notifyError(VolleyError error) {
        this.listener.onErrorResponse(error);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // ImageLoader can call onResponse with a null bitmap before loading finishes, so the
        // caller sees only finished images.
        if (response.getBitmap() != null) {
            this.listener.onResponse(response, isImmediate);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The caller's onErrorResponse therefore runs on this new thread.
        new Thread(new ErrorRunnable(this, error)).start();
    }
}
