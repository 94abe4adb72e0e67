/*
 * Wraps the server check of one store purchase as a Callable: the item and the purchase type are
 * captured at construction and passed to TransportPurchaseManager.validatePurchaseItem when call()
 * runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem;

import java.util.concurrent.Callable;

class ValidatePurchaseTask implements Callable<Boolean> {
    private final TransportPurchaseManager owner;
    private final KSPurchaseItem item;
    private final String purchaseType;

    ValidatePurchaseTask(TransportPurchaseManager owner, KSPurchaseItem item, String purchaseType) {
        this.owner = owner;
        this.item = item;
        this.purchaseType = purchaseType;
    }

    @Override
    public Boolean call() throws Exception {
        return owner.validatePurchaseItem(item, purchaseType);
    }
}
