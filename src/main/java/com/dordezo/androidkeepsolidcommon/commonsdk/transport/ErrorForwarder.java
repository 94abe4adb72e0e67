package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.w;

/**
 * Image listener that drops empty responses and forwards errors on a new thread.
 */
class ErrorForwarder implements com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a.m.d {
    final TransportClient client;
    final com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a.m.d listener;

    ErrorForwarder(TransportClient client, com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a.m.d listener) {
        this.client = client;
        this.listener = listener;
    }

    final void notifyError(w error) {
        this.listener.a(error);
    }

    @Override
    public void a(com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a.m.c response, boolean isImmediate) {
        // A response with no payload is not forwarded, so the wrapped listener only ever receives
        // responses that carry one.
        if (response.a() != null) {
            this.listener.a(response, isImmediate);
        }
    }

    @Override
    public void a(w error) {
        // A new thread is started per error, so the wrapped listener never runs on the delivering
        // thread.
        new Thread(new ErrorRunnable(this, error)).start();
    }
}
