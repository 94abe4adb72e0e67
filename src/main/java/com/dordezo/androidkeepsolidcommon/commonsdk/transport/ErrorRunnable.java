package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.w;

/**
 * Carries one image error to ErrorForwarder on a separate thread.
 */
class ErrorRunnable implements Runnable {
    final ErrorForwarder forwarder;
    final w error;

    ErrorRunnable(ErrorForwarder forwarder, w error) {
        this.forwarder = forwarder;
        this.error = error;
    }

    @Override
    public void run() {
        this.forwarder.notifyError(this.error);
    }
}
