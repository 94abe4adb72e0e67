/*
 * Receives the outcome of AsyncExecutor.submit on the main thread, either a result or a
 * KSException.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

public interface VPNUCallback<T> {
    void onSuccess(T result);

    void onException(KSException e);
}
