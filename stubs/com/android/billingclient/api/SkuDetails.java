/*
 * Part of the Play Billing 1.x stand-in (see BillingClient).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product of the store, as the store describes it in JSON. */
public class SkuDetails {
    /**
     * This stub lacks Play Billing's getDescription and getOriginalJson.
     */
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }
}
