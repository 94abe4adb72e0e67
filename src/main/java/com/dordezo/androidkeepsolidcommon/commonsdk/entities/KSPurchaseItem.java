package com.dordezo.androidkeepsolidcommon.commonsdk.entities;

import java.util.Map;

/**
 * A store purchase to validate with the server: the store's receipt and the purchase's id.
 */
public class KSPurchaseItem {
    private final String receipt;
    private final String purchaseID;
    private final boolean subscription;

    public KSPurchaseItem(String receipt, String purchaseID, boolean subscription) {
        this.receipt = receipt;
        this.purchaseID = purchaseID;
        this.subscription = subscription;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getPurchaseID() {
        return purchaseID;
    }

    public boolean isSubscription() {
        return subscription;
    }

    /** A subscription is charged by the store itself. */
    public boolean isNeedCharge() {
        return !subscription;
    }

    public Map<String, String> getAdditionalInfo() {
        return null;
    }
}
