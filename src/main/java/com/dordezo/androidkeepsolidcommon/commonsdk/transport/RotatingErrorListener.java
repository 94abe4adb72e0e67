/*
 * Wraps the caller's error listener so that a failed request can be retried once against a rotated
 * server URL. Volley calls onErrorResponse, which starts a thread running ErrorDeliveryRunnable.
 * That runnable calls retryWithUrlRotation, which either rebuilds the same request through
 * TransportClient.buildRequest with rotation turned off, or hands the original error to the
 * caller's listener on that thread. The request's method, params, headers, body mode and success
 * listener are kept in fields only so the retry can rebuild it.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.entities.UrlType;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni.UrlRotator;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

class RotatingErrorListener implements Response.ErrorListener {
    final TransportClient client;
    final String tag;
    final Response.ErrorListener errorListener;
    /**
     * This is false on the retry request, which caps rotation at one extra attempt per original
     * request.
     */
    final boolean shouldRotate;
    /**
     * This holds the prepared URL of the failed attempt, not the URL the caller first passed in.
     */
    final String url;
    final int method;
    final HashMap<String, String> params;
    final Map<String, String> headers;
    final TransportClient.RequestBodyMode requestType;
    final Response.Listener<String> successListener;

    RotatingErrorListener(TransportClient client, String tag, Response.ErrorListener errorListener, boolean shouldRotate, String url, int method, HashMap<String, String> params, Map<String, String> headers, TransportClient.RequestBodyMode requestType, Response.Listener<String> successListener) {
        this.client = client;
        this.tag = tag;
        this.errorListener = errorListener;
        this.shouldRotate = shouldRotate;
        this.url = url;
        this.method = method;
        this.params = params;
        this.headers = headers;
        this.requestType = requestType;
        this.successListener = successListener;
    }

    final void retryWithUrlRotation(VolleyError error) {
        Log.v(TransportClient.TAG, "onErrorResponse " + error.getMessage());
        if (shouldRotate) {
            Log.v(TransportClient.TAG, "try URL rotator");
            try {
                Log.v(TransportClient.TAG, "prepared URL " + url);
                UrlType urlRotatorType = client.getUrlType(url);
                Log.v(TransportClient.TAG, "urlRotatorType " + urlRotatorType);
                if (urlRotatorType != UrlType.UNRESOLVED) {
                    String preparedUrl;
                    try {
                        preparedUrl = client.prepareUrl(url);
                    } catch (KSException e) {
                        e.printStackTrace();
                        preparedUrl = "";
                    }
                    boolean isRotated = false;
                    // If the rotator's current URL for this type already differs from the one that
                    // failed, that URL is reused; otherwise findAvailibleURLs is asked to find new
                    // ones.
                    if (!preparedUrl.equals(url)) {
                        isRotated = true;
                        Log.v(TransportClient.TAG, "Rotator already generated new URL, we will use it");
                    } else {
                        isRotated = UrlRotator.findAvailibleURLs(client.context);
                    }
                    Log.v(TransportClient.TAG, "isRotated " + isRotated);
                    if (isRotated) {
                        try {
                            // The caller's own listeners are passed on, and buildRequest prepares
                            // this.url again so the new request targets the rotator's current URL.
                            // The return keeps the original error from also being delivered.
                            client.buildRequest(this.method, this.url, this.tag, this.params, this.headers, this.requestType, this.successListener, this.errorListener, false);
                            return;
                        } catch (KSException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // This is reached when rotation is off, the URL is unresolved, nothing was rotated, or the
        // retry failed to build.
        Log.v(TransportClient.TAG, "return error " + error.getMessage());
        this.errorListener.onErrorResponse(error);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v(TransportClient.TAG, "onErrorResponse " + tag + "  " + error.toString() + "  " + error.getMessage());
        new Thread(new ErrorDeliveryRunnable(this, error)).start();
    }
}
