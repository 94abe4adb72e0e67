package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.w;

/**
 * Runs error handling off the delivering thread, so the URL rotation work inside it does not block
 * that thread.
 */
class ErrorDeliveryRunnable implements Runnable {
    final RotatingErrorListener listener;
    final w error;

    ErrorDeliveryRunnable(RotatingErrorListener listener, w error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        if (this.error == null) {
            this.listener.errorListener.a(this.error);
        } else {
            this.listener.retryWithUrlRotation(this.error);
        }
    }
}
