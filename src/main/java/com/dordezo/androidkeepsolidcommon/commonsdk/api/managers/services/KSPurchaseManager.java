package com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;

import java.util.concurrent.Future;

/**
 * The purchase-type constants below are the string values passed as the purchase type, and so sent
 * to the server with the receipt.
 */
public interface KSPurchaseManager {
    /**
     * Identifiers of supported in-app purchase types
     */
    String GOOGLE_PLAY_PURCHASE_TYPE = "google_play_purch";
    /**
     * Callers must pass this type explicitly through the two-argument overloads, because the
     * one-argument forms default to Google Play.
     */
    String AMAZON_PURCHASE_TYPE = "app_amazon_purchase";

    /**
     * Use purchase receipt for purchase item
     *
     * @param purchaseItem - item purchased by user
     * @return - true if receipt was processed successfully, false otherwise
     */
    boolean validatePurchaseItem(KSPurchaseItem purchaseItem) throws KSException;

    /**
     * Use purchase receipt for purchase item
     *
     * @param purchaseItem - item purchased by user
     * @return - true if receipt was processed successfully, false otherwise
     */
    boolean validatePurchaseItem(KSPurchaseItem purchaseItem, String purchaseType) throws KSException;

    /**
     * Asynchronously validate purchase for purchase item
     *
     * @param purchaseItem - IAP receipt
     * @param callback - callback for response
     * @return - future object to obtain a result of operation
     */
    Future<Boolean> validatePurchaseItemAsync(KSPurchaseItem purchaseItem, VPNUCallback<Boolean> callback);

    /**
     * Asynchronously validate purchase for purchase item
     *
     * @param purchaseItem - IAP receipt
     * @param callback - callback for response
     * @return - future object to obtain a result of operation
     */
    Future<Boolean> validatePurchaseItemAsync(KSPurchaseItem purchaseItem, String purchaseType, VPNUCallback<Boolean> callback);

}
