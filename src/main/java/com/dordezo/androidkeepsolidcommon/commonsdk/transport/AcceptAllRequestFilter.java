package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.q;

/**
 * Filter that matches every request; cancelAll uses it to cancel the whole queue.
 */
class AcceptAllRequestFilter implements q.a {
    final RequestManager manager;

    AcceptAllRequestFilter(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.p<?> request) {
        return true;
    }
}
