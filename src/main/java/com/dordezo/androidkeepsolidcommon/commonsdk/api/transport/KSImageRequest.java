package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

/**
 * An image to fetch; a width or height of 0 keeps the image's own size.
 */
public class KSImageRequest {
    private final String url;
    private final int width;
    private final int height;

    /**
     * The url may be a full address or one built from the API base.
     */
    public KSImageRequest(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
