/*
 * Wraps a Callable so that, on the executor's worker thread, its outcome is both returned to the
 * Future and forwarded through AsyncExecutor to the callback.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

import java.util.concurrent.Callable;

class CallbackCallable<T> implements Callable<T> {
    final AsyncExecutor executor;
    final Callable<T> callable;
    final VPNUCallback<T> callback;

    CallbackCallable(AsyncExecutor executor, Callable<T> callable, VPNUCallback<T> callback) {
        this.executor = executor;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public T call() throws Exception {
        try {
            T result = this.callable.call();
            this.executor.notifySuccess(result, this.callback);
            return result;
        } catch (KSException e) {
            this.executor.notifyException(e, this.callback);
            return null;
        }
    }
}
