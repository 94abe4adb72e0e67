package com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;

/**
 * An error of the SDK: a server error code, a local check or an unreadable answer, with the
 * response that carries its code.
 */
public class KSException extends Exception {
    private final KSResponse response;

    /**
     * A null response leaves the message null; otherwise the server's raw text becomes the
     * message.
     */
    public KSException(KSResponse response) {
        this(response, response == null ? null : response.getResponseMessage());
    }

    public KSException(KSResponse response, String message) {
        super(message);
        this.response = response;
    }

    /**
     * Null only when the exception was built without a response.
     */
    public KSResponse getResponse() {
        return response;
    }
}
