/*
 * Wraps the caller's success listener. Each Volley response is logged with line breaks added
 * around commas and braces, then handed to ResponseDelivery on a fresh thread.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.android.volley.Response;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;

class ResponseListener implements Response.Listener<String> {
    final TransportClient client;
    final String tag;
    final Response.Listener<String> responseListener;

    ResponseListener(TransportClient client, String tag, Response.Listener<String> responseListener) {
        this.client = client;
        this.tag = tag;
        this.responseListener = responseListener;
    }

    @Override
    public void onResponse(String response) {
        Log.v(TransportClient.TAG, "onResponse " + tag + "  " + response.replace(",", ",\n").replace(", ", ",\n").replace("{", "{\n").replace("}", "\n}"));
        // The caller's onResponse therefore runs off the thread that Volley delivered on.
        new Thread(new ResponseDelivery(this, response)).start();
    }
}
