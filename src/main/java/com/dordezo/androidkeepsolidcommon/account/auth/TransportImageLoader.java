/*
 * Loads remote images as bitmaps through a KSTransport. Each synchronous loadImage overload
 * rejects an empty icon name, asks the transport's request builder for an image request and passes
 * it to fetchBitmap, which sends it and turns a response with no bitmap into a localized
 * bad-response exception. The async overloads wrap the same work in task objects, which are
 * submitted with the caller's callback to an AsyncExecutor backed by a cached thread pool.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSImageLoader;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSImageRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSImageResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.AsyncExecutor;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 *
 * {@link KSImageLoader} implementation.
 * Provide ability to load image from server maintained by {@link KSTransport} interface.
 *
 *
 *
 * @see KSImageLoader
 */

public class TransportImageLoader implements KSImageLoader{

    /**
     * Taken once from the transport in the constructor and reused for every image request this
     * loader builds.
     */
    private final KSRequestBuilder requestBuilder;
    private static final String logTag = TransportImageLoader.class.getSimpleName();

    private AsyncExecutor asyncExecutor;
    private KSTransport transport;

    public TransportImageLoader(KSTransport transport) {
        this.transport = transport;
        this.requestBuilder = transport.getRequestBuilder();

        // A cached pool starts a new thread whenever no idle one is free, so several async loads
        // run side by side instead of queueing.
        ExecutorService executorService = Executors.newCachedThreadPool();
        this.asyncExecutor = new AsyncExecutor(executorService);
    }

    private Bitmap fetchBitmap(KSImageRequest request) throws KSException {
        KSImageResponse response = transport.sendImageRequest(request);

        // A response can arrive without a decoded bitmap. That case becomes ERROR_BAD_RESPONSE, so
        // callers never receive a null bitmap from either loadImage overload.
        if (response.getBitmap() == null) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_BAD_RESPONSE);
        }

        return response.getBitmap();
    }

    @Override
    public Bitmap loadImage(String icon) throws KSException {
        Log.v(logTag, "loadImage " + icon);

        // TextUtils.isEmpty is true for both null and "", so either one fails here before any
        // request is built or sent.
        if (TextUtils.isEmpty(icon)) {
            Log.e(logTag, "icon must be not null!");
            throw transport.getLocalizedException(KSTransportImpl.ERROR_EMPTY_PARAMETER);
        }

        KSImageRequest request = requestBuilder.buildImageRequest(icon);

        return fetchBitmap(request);
    }

    @Override
    public Bitmap loadImage(String icon, int width, int height) throws KSException {
        Log.v(logTag, "loadImage " + icon);

        if (TextUtils.isEmpty(icon)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_EMPTY_PARAMETER);
        }

        // Width and height go to the builder unchecked, so zero or negative sizes are not rejected
        // at this point.
        KSImageRequest request = requestBuilder.buildImageRequest(icon, width, height);
        return fetchBitmap(request);
    }

    @Override
    public Future<Bitmap> loadImageAsync(String icon, int width, int height, VPNUCallback<Bitmap> callback) {
        // The task calls this loader's synchronous loadImage on a pool thread.
        return asyncExecutor.submit(new LoadSizedImageTask(this, icon, width, height), callback);
    }

    @Override
    public Future<Bitmap> loadImageAsync(String icon, VPNUCallback<Bitmap> callback) {
        // Same as the sized overload, but the task carries only the icon name, so it leads to the
        // unsized loadImage path.
        return asyncExecutor.submit(new LoadImageTask(this, icon), callback);
    }
}
