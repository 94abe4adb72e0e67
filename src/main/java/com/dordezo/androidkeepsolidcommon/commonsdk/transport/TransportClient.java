/*
 * Singleton front end that builds Volley string requests, maps known server URLs onto the
 * rotator's current hosts, and loads images. buildRequest runs prepareUrl, wraps the caller's
 * listeners in ResponseListener and RotatingErrorListener, picks JsonBodyRequest or
 * FormParamsRequest, and enqueues the result through RequestManager. On failure,
 * RotatingErrorListener calls prepareUrl and buildRequest again with rotation off. init must run
 * before any request or image load.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import android.content.Context;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.protocol.KSDefaultResponse;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.entities.UrlType;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni.UrlRotator;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.LogUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;

public class TransportClient {
    static final String TAG = TransportClient.class.getSimpleName();
    /**
     * Set by init; RotatingErrorListener passes it to UrlRotator.findAvailibleURLs.
     */
    Context context;

    /**
     * BODY sends params as a JSON body; PARAMS, or any other value, sends them as a form-encoded
     * map.
     */
    public enum RequestBodyMode{
        PARAMS,
        BODY
    }

    private static TransportClient instance;

    private TransportClient() {
    }

    /**
     * Classifies a URL by exact match with fixed hosts, by host prefix, or by equality with the
     * rotator's current URL for the type. Types are checked in the order API, SIMPLEX, AUTH and
     * the first match wins; anything else is UNRESOLVED.
     */
    UrlType getUrlType(String url) {
        UrlType urlType = UrlType.UNRESOLVED;
        try {
            if (url.equals("https://api.vpnunlimitedapp.com/api/v1") || url.equals("https://dev-api.vpnunlimitedapp.com/api/v1") || hasPrefix(url, "https://api-vp") || hasPrefix(url, "https://dev-api-vp") || url.equals(UrlRotator.getCurrentUrls().getApiUrl())) {
                return UrlType.API;
            }
            if (url.equals("https://api.simplexsolutionsinc.com/api/v1") || url.equals("https://dev-api.simplexsolutionsinc.com/api/v1") || hasPrefix(url, "https://api-sx") || hasPrefix(url, "https://dev-api-sx") || url.equals(UrlRotator.getCurrentUrls().getSimplexUrl())) {
                return UrlType.SIMPLEX;
            }
            if (url.equals("https://auth.simplexsolutionsinc.com/api/v1") || url.equals("https://dev-auth.simplexsolutionsinc.com/api/v1") || hasPrefix(url, "https://auth-sx") || hasPrefix(url, "https://dev-auth-sx") || url.equals(UrlRotator.getCurrentUrls().getAuthUrl())) {
                return UrlType.AUTH;
            }
            return urlType;
        } catch (NullPointerException e) {
            Log.e(TAG, "Error while getting UrlRotator type! Url is null." + e.getMessage());
            e.printStackTrace();
            return urlType;
        }
    }

    private boolean hasPrefix(String url, String prefix) {
        return url.startsWith(prefix);
    }

    /**
     * Keeps only the scheme and host of serverName. A server URL with port 8443 and path /x
     * becomes the same scheme and host with the default port and path /auth-bvpn/api/v1.
     */
    private static String buildAuthUrl(String serverName) throws KSException {
        try {
            URL url = new URL(serverName);
            return new URL(url.getProtocol(), url.getHost(), "/auth-bvpn/api/v1").toString();
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error while building Url " + e.getMessage());
            e.printStackTrace();
            // A malformed server URL reaches callers as a network-error KSException.
            throw new KSException(new KSDefaultResponse(KSTransportImpl.ERROR_NETWORK));
        }
    }

    /**
     * Unlike getAuthUrl, which uses /api/v1 on the same host, this uses the path
     * /auth-bvpn/api/v1.
     */
    public static String getAuthApiUrl() throws KSException {
        String serverName = UrlRotator.getCurrentUrls().getAuthUrl();
        return buildAuthUrl(serverName);
    }

    private static String buildApiUrl(String serverName) throws KSException {
        try {
            URL url = new URL(serverName);
            return new URL(url.getProtocol(), url.getHost(), "/api/v1").toString();
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error while building Url " + e.getMessage());
            e.printStackTrace();
            throw new KSException(new KSDefaultResponse(KSTransportImpl.ERROR_NETWORK));
        }
    }

    public static synchronized TransportClient getInstance() {
        if (instance == null) {
            instance = new TransportClient();
        }
        return instance;
    }

    /**
     * A recognised URL is replaced by the rotator's current URL for its type, rebuilt with
     * /api/v1; an unresolved URL comes back unchanged. Once the rotator switches hosts, the result
     * differs from the earlier one, and RotatingErrorListener relies on that to detect a rotation.
     */
    final String prepareUrl(String url) throws KSException {
        String preparedUrl = url;
        Log.i(TAG, "prepareUrl " + preparedUrl);
        UrlType urlType = getUrlType(preparedUrl);
        if (urlType != UrlType.UNRESOLVED) {
            preparedUrl = getUrlForType(urlType);
            Log.i(TAG, "preparedUrl " + preparedUrl);
        }
        return preparedUrl;
    }

    public static String getApiUrl() throws KSException {
        String serverName = UrlRotator.getCurrentUrls().getApiUrl();
        return buildApiUrl(serverName);
    }

    public static String getSimplexUrl() throws KSException {
        String serverName = UrlRotator.getCurrentUrls().getSimplexUrl();
        return buildApiUrl(serverName);
    }

    public static String getAuthUrl() throws KSException {
        String serverName = UrlRotator.getCurrentUrls().getAuthUrl();
        return buildApiUrl(serverName);
    }

    /**
     * buildApiUrl is used for every type, so AUTH also gets /api/v1 here rather than
     * /auth-bvpn/api/v1.
     */
    public String getUrlForType(UrlType type) throws KSException {
        return buildApiUrl(UrlRotator.getCurrentUrls().getUrlByType(type));
    }

    /**
     * Builds request according to parameters
     *
     * @param method          HTTP method
     * @param url             Request URL
     * @param tag             Tag for request
     * @param params          Parameters
     * @param headers         Headers
     * @param requestType     Type of Request body
     * @param successListener Response listener
     * @param errorListener   Response error listener
     * @param shouldRotate    Whether to retry with a rotated URL on error
     * @throws KSException If the URL cannot be prepared
     */
    public void buildRequest(int method, String url, final String tag, final HashMap<String, String> params, final Map<String, String> headers, final RequestBodyMode requestType, final Response.Listener<String> successListener, Response.ErrorListener errorListener, final boolean shouldRotate) throws KSException {
        Log.v(TAG, "url = " + url);
        // Everything after this uses the prepared URL, including the copy stored for a rotation
        // retry.
        String preparedUrl = prepareUrl(url);
        Log.v(TAG, "--------buildKSRequest--------");
        Log.v(TAG, "method = " + method);
        Log.v(TAG, "preparedUrl = " + preparedUrl);
        Log.i(TAG, "tag = " + tag);
        // params and headers must be non-null, because toString is called on both.
        Log.v(TAG, "params : " + LogUtils.prepareJson(params.toString()));
        Log.v(TAG, "headers : " + LogUtils.prepareMap(headers.toString()));
        ResponseListener responseListener = new ResponseListener(this, tag, successListener);
        // The error wrapper keeps every argument so that it can rebuild this exact request against
        // a rotated URL.
        RotatingErrorListener rotatingErrorListener = new RotatingErrorListener(this, tag, errorListener, shouldRotate, preparedUrl, method, params, headers, requestType, successListener);
        Request<String> request;
        if (requestType == RequestBodyMode.BODY) {
            request = new JsonBodyRequest(this, method, preparedUrl, responseListener, rotatingErrorListener, headers, params);
        } else {
            request = new FormParamsRequest(this, method, preparedUrl, responseListener, rotatingErrorListener, params, headers);
        }
        // A 30000 ms timeout, zero Volley retries and no backoff mean each request is sent once;
        // the rotation path is the only retry.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0f));
        request.setShouldCache(false);
        // RequestManager appends a random suffix to a non-empty tag before enqueueing.
        RequestManager.getInstance().addToRequestQueue(request, tag);
    }

    public void init(Context context) {
        // RequestManager's init comes first so that its queue and ImageLoader exist before any
        // request.
        RequestManager.getInstance().init(context);
        this.context = context.getApplicationContext();
        X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
        DefaultHttpClient client = new DefaultHttpClient();
        SchemeRegistry registry = new SchemeRegistry();
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(hostnameVerifier);
        registry.register(new Scheme("https", socketFactory, 443));
        new DefaultHttpClient(new SingleClientConnManager(client.getParams(), registry), client.getParams());
        // This replaces the default verifier for every HttpsURLConnection in the process,
        // including those opened by Volley's HurlStack.
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    public void loadImage(String url, ImageLoader.ImageListener listener, int maxWidth, int maxHeight) {
        // The wrapper drops responses without a bitmap and moves errors to a new thread before the
        // caller's listener sees them.
        ErrorForwarder errorForwarder = new ErrorForwarder(this, listener);
        // This is null until init has run.
        ImageLoader imageLoader = RequestManager.getInstance().getImageLoader();
        imageLoader.get(url, errorForwarder, maxWidth, maxHeight);
    }

    public void cancelRequests() {
        // Cancels every queued request whatever its tag, and Volley delivers no callback for a
        // cancelled request.
        RequestManager.getInstance().cancelAll();
    }
}
