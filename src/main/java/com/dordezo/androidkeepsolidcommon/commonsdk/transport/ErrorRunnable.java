/*
 * Carries a Volley error to ErrorForwarder.notifyError, which hands it to the caller's image
 * listener on whatever thread runs this.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.VolleyError;

class ErrorRunnable implements Runnable {
    final ErrorForwarder forwarder;
    final VolleyError error;

    ErrorRunnable(ErrorForwarder forwarder, VolleyError error) {
        this.forwarder = forwarder;
        this.error = error;
    }

    @Override
    public void run() {
        this.forwarder.notifyError(this.error);
    }
}
