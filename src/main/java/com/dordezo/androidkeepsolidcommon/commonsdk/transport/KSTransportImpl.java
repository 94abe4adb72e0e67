/*
 * Sends each KSRequest as a POST through TransportClient, blocks the calling thread for up to 60
 * seconds until the answer arrives, then parses the JSON body. Every failure becomes a KSException
 * whose message is a localized string chosen by code: network errors, timeouts and interrupts use
 * ERROR_NETWORK, unreadable bodies use ERROR_BAD_RESPONSE, and server codes get their own text.
 * The constructor sets up the device id and TransportClient that sendRequest uses.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.dordezo.androidkeepsolidcommon.R;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSImageRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSImageResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.protocol.KSDefaultResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.SXDevAppInfoManager;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link KSTransport} over {@link TransportClient}: each call waits for the queued request's
 * answer. Answers carry a "response" code, 200 for success; any other code becomes a
 * {@link KSException} carrying that response. The session a login returns is kept and sent with
 * every request that uses the session.
 */
public class KSTransportImpl implements KSTransport {
    /**
     * -1 and 1000 are set locally, for a transport failure and for an answer without a readable
     * integer "response"; each code listed here has its own text in localizedMessage, and any
     * other code gets the unknown-error text.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_WRONG_LOGIN = 302;
    public static final int ERROR_USER_EXISTS = 303;
    public static final int ERROR_BAD_PURCHASE = 343;
    public static final int ERROR_EMPTY_PARAMETER = 502;
    public static final int ERROR_BAD_RESPONSE = 1000;
    public static final int ERROR_SESSION = 2500;

    private final Context context;
    private final KSRequestBuilder requestBuilder;
    /**
     * Volatile, so a session stored after one request is seen by the next send on another thread.
     */
    private volatile String session;

    public KSTransportImpl(Context context, KSRequestBuilder requestBuilder) {
        this.context = context.getApplicationContext();
        this.requestBuilder = requestBuilder;
        SXDevAppInfoManager.init(this.context);
        TransportClient.getInstance().init(this.context);
    }

    @Override
    public KSRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public KSResponse sendRequest(KSRequest request) throws KSException {
        if (request.getUrl() == null) {
            throw getLocalizedException(ERROR_NETWORK);
        }
        // Works on a copy, so the KSRequest's own map gains no "device" or "session" entry and can
        // be resent as it is.
        HashMap<String, String> params = new HashMap<>(request.getParameters());
        params.put("device", SXDevAppInfoManager.deviceID());
        // Reads the shared field once, so the check and the put use the same value even if another
        // thread changes it in between.
        String currentSession = session;
        if (request.getUseSession() && currentSession != null) {
            params.put("session", currentSession);
        }
        // One-element arrays let the callbacks hand their result to this thread; the latch's
        // countDown makes those writes visible once await returns.
        final String[] body = new String[1];
        final VolleyError[] error = new VolleyError[1];
        final CountDownLatch done = new CountDownLatch(1);
        TransportClient.getInstance().buildRequest(Request.Method.POST, request.getUrl(), params.get("action"),
                params, new HashMap<String, String>(), TransportClient.RequestBodyMode.PARAMS,
                response -> {
                    body[0] = response;
                    done.countDown();
                },
                volleyError -> {
                    error[0] = volleyError;
                    done.countDown();
                }, true);
        try {
            // A false return means 60 seconds passed with no callback, which is reported as
            // ERROR_NETWORK.
            if (!done.await(60, TimeUnit.SECONDS)) {
                throw getLocalizedException(ERROR_NETWORK);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so callers further up still see
            // the interrupt.
            Thread.currentThread().interrupt();
            throw getLocalizedException(ERROR_NETWORK);
        }
        // Any Volley error, whatever its HTTP status, maps to ERROR_NETWORK, and no body is read.
        if (error[0] != null) {
            throw getLocalizedException(ERROR_NETWORK);
        }
        int code;
        try {
            JSONObject json = new JSONObject(body[0]);
            code = json.getInt("response");
            // The session is stored before the code is checked, so even a failing answer that
            // carries "session" replaces it.
            if (json.has("session")) {
                session = json.getString("session");
            }
        } catch (JSONException e) {
            // A body that isn't JSON, or has no integer "response", throws with the raw body kept
            // as the response text and the localized bad-response message.
            throw new KSException(new KSDefaultResponse(ERROR_BAD_RESPONSE, body[0]), localizedMessage(ERROR_BAD_RESPONSE));
        }
        // Example: the body {"response":302} ends here in a KSException whose response has code
        // 302 and the whole body, with the wrong-login text as its message; {"response":200}
        // returns normally.
        KSDefaultResponse response = new KSDefaultResponse(code, body[0]);
        if (!response.isResultSuccessful()) {
            throw new KSException(response, localizedMessage(code));
        }
        return response;
    }

    @Override
    public KSImageResponse sendImageRequest(KSImageRequest request) throws KSException {
        final Bitmap[] bitmap = new Bitmap[1];
        final boolean[] failed = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        // Either callback releases the waiting thread, and only values set before that are read.
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                bitmap[0] = response.getBitmap();
                done.countDown();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                failed[0] = true;
                done.countDown();
            }
        };
        // Volley's image loader only runs on the main thread
        new Handler(Looper.getMainLooper()).post(() -> TransportClient.getInstance()
                .loadImage(request.getUrl(), listener, request.getWidth(), request.getHeight()));
        // Must not run on the main thread: waiting there blocks the looper that the posted load
        // needs, so nothing loads until the 60 seconds are up.
        try {
            // The timeout result is ignored, so when no callback comes within 60 seconds the
            // method returns a response with a null bitmap rather than throwing.
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Only the error callback leads to a throw; an interrupt, like a timeout, falls through to
        // a null bitmap.
        if (failed[0]) {
            throw getLocalizedException(ERROR_NETWORK);
        }
        return new KSImageResponse(bitmap[0]);
    }

    /**
     * Maps a code to its string resource; unlisted codes, 200 among them, get the unknown-error
     * text.
     */
    private String localizedMessage(int code) {
        int text;
        switch (code) {
            case ERROR_NETWORK: text = R.string.S_ERROR_NETWORK; break;
            case ERROR_WRONG_LOGIN: text = R.string.S_ERROR_WRONG_LOGIN; break;
            case ERROR_USER_EXISTS: text = R.string.S_ERROR_USER_EXISTS; break;
            case ERROR_BAD_PURCHASE: text = R.string.S_ERROR_BAD_PURCHASE; break;
            case ERROR_EMPTY_PARAMETER: text = R.string.S_ERROR_EMPTY_PARAMETER; break;
            case ERROR_BAD_RESPONSE: text = R.string.S_ERROR_BAD_RESPONSE; break;
            case ERROR_SESSION: text = R.string.S_ERROR_SESSION; break;
            default: text = R.string.S_ERROR_UNKNOWN;
        }
        return context.getString(text);
    }

    @Override
    public KSException getLocalizedException(int code) {
        String message = localizedMessage(code);
        return new KSException(new KSDefaultResponse(code, message), message);
    }

    @Override
    public void cancelAllRequests() {
        TransportClient.getInstance().cancelRequests();
    }

    @Override
    public void cleanSession() {
        // Later sends go without a session until an answer carries a new one.
        session = null;
    }
}
