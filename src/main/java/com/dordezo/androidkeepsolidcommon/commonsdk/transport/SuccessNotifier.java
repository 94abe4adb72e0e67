package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

/**
 * Delivers one result to a callback when posted to the main thread.
 */
class SuccessNotifier implements Runnable {
    final AsyncExecutor executor;
    final VPNUCallback callback;
    final Object result;

    SuccessNotifier(AsyncExecutor executor, VPNUCallback callback, Object result) {
        this.executor = executor;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        this.callback.onSuccess(this.result);
    }
}
