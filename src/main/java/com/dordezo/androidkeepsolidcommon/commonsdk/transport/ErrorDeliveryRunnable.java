/*
 * Runs on a thread started by RotatingErrorListener and decides how a Volley error is delivered.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.VolleyError;

class ErrorDeliveryRunnable implements Runnable {
    final RotatingErrorListener listener;
    final VolleyError error;

    ErrorDeliveryRunnable(RotatingErrorListener listener, VolleyError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // A null error skips rotation and goes straight to the caller's listener; a non-null error
        // goes through the URL-rotation retry.
        if (this.error == null) {
            this.listener.errorListener.onErrorResponse(this.error);
        } else {
            this.listener.retryWithUrlRotation(this.error);
        }
    }
}
