/*
 * Turns an action name into a KSRequest aimed at one of TransportClient's service addresses and
 * adds "service" and "version" parameters; image requests are built separately from the API
 * address. When a service's address can't be resolved, the request gets a null address, and
 * KSTransportImpl rejects that request when it is sent.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.TransportClient;

import java.util.Map;

/**
 * Builds requests for the provider's services; each carries the application id and version.
 */
public class KSRequestBuilder {
    private final String applicationId;
    private final String applicationVersion;

    public KSRequestBuilder(String applicationId, String applicationVersion) {
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
    }

    /** One of TransportClient's service addresses. */
    private interface ServiceUrl {
        String get() throws KSException;
    }

    private static String url(ServiceUrl service) {
        try {
            return service.get();
        } catch (KSException e) {
            // sendRequest reports the missing address when the request is sent
            return null;
        }
    }

    /**
     * Parameters go in this order: "action" from KSRequest's constructor, then "service" and
     * "version"; anything put later under the same name replaces them.
     */
    private KSRequest build(ServiceUrl service, String action) {
        KSRequest request = new KSRequest(url(service), action);
        request.putParameterObject("service", applicationId);
        request.putParameterObject("version", applicationVersion);
        return request;
    }

    public KSRequest buildAuthRequest(String action) {
        return build(TransportClient::getAuthUrl, action);
    }

    /**
     * Caller entries are added after the standard ones, so a caller's "service" or "version" wins;
     * the map must not be null.
     */
    public KSRequest buildAuthRequest(String action, Map<String, String> parameters) {
        KSRequest request = buildAuthRequest(action);
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            request.putParameterObject(entry.getKey(), entry.getValue());
        }
        return request;
    }

    public KSRequest buildAPIRequest(String action) {
        return build(TransportClient::getApiUrl, action);
    }

    public KSRequest buildBvpnCustomRequest(String action) {
        return build(TransportClient::getAuthApiUrl, action);
    }

    public KSRequest buildDordeZoAPIRequest(String action) {
        return build(TransportClient::getSimplexUrl, action);
    }

    public KSImageRequest buildImageRequest(String icon) {
        return buildImageRequest(icon, 0, 0);
    }

    public KSImageRequest buildImageRequest(String icon, int width, int height) {
        // Example: with an API address ending in "/api/v1", the icon "flag.png" becomes that
        // address with "/api/v1" swapped for "/images/", followed by "flag.png"; an icon
        // containing "://" is kept whole, and a base without "/api/v1" simply gets the icon
        // appended.
        String base = url(TransportClient::getApiUrl);
        // a bare file name is served from the image folder beside the API
        String address = icon.contains("://") || base == null ? icon : base.replace("/api/v1", "/images/") + icon;
        return new KSImageRequest(address, width, height);
    }
}
