/*
 * ResponseListener runs this on a new thread, where it passes the response string to the caller's
 * success listener.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

class ResponseDelivery implements Runnable {
    final ResponseListener listener;
    final String response;

    ResponseDelivery(ResponseListener listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        listener.responseListener.onResponse(response);
    }
}
