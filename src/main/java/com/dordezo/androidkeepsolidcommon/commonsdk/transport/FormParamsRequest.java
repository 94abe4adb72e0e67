/*
 * String request whose body Volley builds from a form-parameter map, with the headers supplied as
 * given. TransportClient.buildRequest uses it for any mode other than BODY.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class FormParamsRequest extends com.android.volley.toolbox.StringRequest {
    final TransportClient client;
    final HashMap<String, String> params;
    final Map<String, String> headers;

    FormParamsRequest(TransportClient client, int httpMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, HashMap<String, String> params, Map<String, String> headers) {
        super(httpMethod, url, listener, errorListener);
        this.client = client;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return this.headers;
    }

    /**
     * Volley's default getBody URL-encodes this map in HashMap iteration order, for example a=1
     * and b=x become a=1&b=x.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return this.params;
    }
}
