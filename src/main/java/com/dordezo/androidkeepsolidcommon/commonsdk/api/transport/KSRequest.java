/*
 * Holds a request's address and its parameters as strings, with "action" set first and the session
 * flag on by default; KSTransportImpl reads all three when sending.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.api.transport;

import java.util.HashMap;

/**
 * One call of the provider's API: the address, the action and its parameters.
 */
public class KSRequest {
    private final String url;
    private final HashMap<String, String> parameters = new HashMap<>();
    private boolean useSession = true;

    public KSRequest(String url, String action) {
        this.url = url;
        parameters.put("action", action);
    }

    /**
     * String.valueOf stores a null value as the text "null", and reusing a name, "action"
     * included, replaces the earlier value.
     */
    public void putParameterObject(String name, Object value) {
        parameters.put(name, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the live map, not a copy; KSTransportImpl copies it before adding its own entries.
     */
    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public boolean getUseSession() {
        return useSession;
    }

    public void setUseSession(boolean useSession) {
        this.useSession = useSession;
    }
}
