package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

import android.content.Context;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

/**
 * Sends the SDK's requests to the provider's server and keeps the session.
 */
public interface KSTransport {
    KSRequestBuilder getRequestBuilder();

    Context getContext();

    /**
     * Throws KSException for transport failures and for any non-success answer code.
     */
    KSResponse sendRequest(KSRequest request) throws KSException;

    KSImageResponse sendImageRequest(KSImageRequest request) throws KSException;

    /**
     * Builds the exception without throwing it; the caller throws.
     */
    KSException getLocalizedException(int code);

    void cancelAllRequests();

    void cleanSession();
}
