/*
 * Supplies a Volley request filter that matches every request, so cancelling through it clears the
 * whole queue whatever each request's tag is.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class AcceptAllRequestFilter implements RequestQueue.RequestFilter {
    final RequestManager manager;

    AcceptAllRequestFilter(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean apply(Request<?> request) {
        return true;
    }
}
