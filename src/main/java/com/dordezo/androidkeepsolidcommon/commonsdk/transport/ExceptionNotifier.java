/*
 * AsyncExecutor.notifyException posts this to hand a KSException to the callback. run is called on
 * the main thread, either directly or through the main Handler.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

class ExceptionNotifier<T> implements Runnable {
    final AsyncExecutor executor;
    final VPNUCallback<T> callback;
    final KSException exception;

    ExceptionNotifier(AsyncExecutor executor, VPNUCallback<T> callback, KSException exception) {
        this.executor = executor;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.callback.onException(this.exception);
    }
}
