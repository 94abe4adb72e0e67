/*
 * AsyncExecutor.notifySuccess posts this to pass the Callable's result, which may be null, to the
 * callback on the main thread.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

class SuccessNotifier<T> implements Runnable {
    final AsyncExecutor executor;
    final VPNUCallback<T> callback;
    final T result;

    SuccessNotifier(AsyncExecutor executor, VPNUCallback<T> callback, T result) {
        this.executor = executor;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        this.callback.onSuccess(this.result);
    }
}
