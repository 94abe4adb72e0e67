/*
 * Part of the Play Billing 1.x stand-in (see BillingClient).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase the store made: its data and the store's signature of it. */
public class Purchase {
    private final String originalJson;
    private final String signature;

    /**
     * Malformed JSON passes here; the library throws.
     */
    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        try {
            return new JSONObject(originalJson).optString("orderId");
        } catch (JSONException e) {
            return null;
        }
    }
}
