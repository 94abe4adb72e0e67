/*
 * Runs a Callable on a caller-supplied ExecutorService and reports its outcome to a VPNUCallback
 * on the Android main thread. submit wraps the work in CallbackCallable, which calls notifySuccess
 * or notifyException once the work finishes. Each of those builds a notifier Runnable and hands it
 * to post.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import android.os.Handler;
import android.os.Looper;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class AsyncExecutor {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Thread mainThread = Looper.getMainLooper().getThread();
    private ExecutorService executor;

    public AsyncExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    <T> void notifyException(KSException e, VPNUCallback<T> callback) {
        // A null callback skips delivery entirely; the Future returned by submit is unaffected.
        if (callback != null) {
            post(new ExceptionNotifier<>(this, callback, e));
        }
    }

    <T> void notifySuccess(T success, VPNUCallback<T> callback) {
        if (callback != null) {
            post(new SuccessNotifier<>(this, callback, success));
        }
    }

    // Runs directly when already on the main thread, otherwise posts to it
    private void post(Runnable runnable) {
        if (Thread.currentThread() != mainThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * A KSException reaches the callback and the Future yields null; any other exception reaches
     * only the Future.
     */
    public <T> Future<T> submit(Callable<T> callable, VPNUCallback<T> callback) {
        return this.executor.submit(new CallbackCallable<>(this, callable, callback));
    }
}
