/*
 * A plain KSResponse holding a code and an optional text; success means exactly code 200, so 201
 * or 302, for example, count as failures.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.protocol;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;

public class KSDefaultResponse implements KSResponse {
    private final int responseCode;
    private final String responseMessage;

    public KSDefaultResponse(int responseCode) {
        this(responseCode, null);
    }

    public KSDefaultResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    /**
     * Keeps the exception's message as the text and drops the exception itself; that message may
     * be null.
     */
    public KSDefaultResponse(Exception cause, int responseCode) {
        this(responseCode, cause.getMessage());
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public boolean isResultSuccessful() {
        return responseCode == RESULT_OK;
    }
}
