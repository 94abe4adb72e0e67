package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

/**
 * A server answer: its result code and its raw text.
 */
public interface KSResponse {
    /**
     * The only code isResultSuccessful accepts in KSDefaultResponse.
     */
    int RESULT_OK = 200;

    int getResponseCode();

    String getResponseMessage();

    boolean isResultSuccessful();
}
