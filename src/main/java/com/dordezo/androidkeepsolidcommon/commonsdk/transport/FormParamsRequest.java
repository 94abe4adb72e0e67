package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.r;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends params as form parameters instead of a JSON body.
 */
class FormParamsRequest extends com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a.p {
    final TransportClient client;
    final HashMap params;
    final Map headers;

    FormParamsRequest(TransportClient client, int httpMethod, String url, r.b listener, r.a errorListener, HashMap params, Map headers) {
        super(httpMethod, url, listener, errorListener);
        this.client = client;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public Map<String, String> f() throws com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a_2 {
        return this.headers;
    }

    @Override
    protected Map<String, String> h() throws com.dordezo.androidkeepsolidcommon.commonsdk.transport.a.a.a_2 {
        // The params map is returned as given; encoding it is left to the request base class.
        return this.params;
    }
}
