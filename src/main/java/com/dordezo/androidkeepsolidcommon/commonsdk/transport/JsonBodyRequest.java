/*
 * String request used for RequestBodyMode.BODY. It serialises the parameter map into a JSON object
 * and sends that as the raw body, with the headers supplied as given.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class JsonBodyRequest extends com.android.volley.toolbox.StringRequest {
    final TransportClient client;
    final Map<String, String> headers;
    final HashMap<String, String> params;

    JsonBodyRequest(TransportClient client, int httpMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String, String> headers, HashMap<String, String> params) {
        super(httpMethod, url, listener, errorListener);
        this.client = client;
        this.headers = headers;
        this.params = params;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Every value stays a string, so params a=1 and b=x give {"a":"1","b":"x"} in HashMap
        // iteration order; org.json removes a key whose value is null.
        JSONObject jsonParams = new JSONObject();
        Iterator<String> keys = this.params.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                jsonParams.put(key, this.params.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // getBytes uses the platform default charset.
        return jsonParams.toString().getBytes();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return this.headers;
    }
}
