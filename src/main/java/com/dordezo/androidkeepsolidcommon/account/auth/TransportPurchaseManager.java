/*
 * Sends in-app purchase receipts to the server for validation through a KSTransport. The overloads
 * without a purchase type use GOOGLE_PLAY_PURCHASE_TYPE and delegate to the forms that take one.
 * The synchronous form checks the item, builds an "apppurchase" API request from its fields and
 * any extra info, sends it and reports whether the server marked the result successful. The async
 * form submits a ValidatePurchaseTask, together with the caller's callback, to an AsyncExecutor on
 * a cached thread pool.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.text.TextUtils;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSPurchaseManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.AsyncExecutor;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 *
 * {@link KSPurchaseManager} implementation.
 * Provide ability to work with IAP receipts maintained by {@link KSTransport} interface.
 */
public class TransportPurchaseManager implements KSPurchaseManager {

    /**
     * Taken once from the transport in the constructor and reused for every validation request.
     */
    private final KSRequestBuilder requestBuilder;
    private static final String logTag = TransportPurchaseManager.class.getSimpleName();

    private AsyncExecutor asyncExecutor;
    private KSTransport transport;

    public TransportPurchaseManager(KSTransport transport) {
        this.transport = transport;
        this.requestBuilder = transport.getRequestBuilder();

        // A cached pool lets several async validations run at once, each on its own or a reused
        // idle thread.
        ExecutorService executorService = Executors.newCachedThreadPool();
        this.asyncExecutor = new AsyncExecutor(executorService);
    }

    @Override
    public boolean validatePurchaseItem(KSPurchaseItem purchaseItem) throws KSException {
        return validatePurchaseItem(purchaseItem, GOOGLE_PLAY_PURCHASE_TYPE);
    }

    @Override
    public boolean validatePurchaseItem(KSPurchaseItem purchaseItem, String purchaseType) throws KSException {
        // The checks short-circuit left to right, so a null item never has its getters called. A
        // null item, an empty purchase ID or an empty receipt all fail with the same localized
        // error before anything is sent.
        if (purchaseItem == null || TextUtils.isEmpty(purchaseItem.getPurchaseID()) || TextUtils.isEmpty(purchaseItem.getReceipt())) {
            throw transport.getLocalizedException(343);
        }
        KSRequest request = requestBuilder.buildAPIRequest("apppurchase");

        request.putParameterObject("purchaseid", purchaseItem.getPurchaseID());
        request.putParameterObject("receipt", purchaseItem.getReceipt());
        request.putParameterObject("purch_type", purchaseType);
        // Booleans travel as the strings "1" and "0". For example, a subscription that needs no
        // charge sends autoRenewing "1" and charge "0".
        request.putParameterObject("autoRenewing", "" + (purchaseItem.isSubscription() ? 1 : 0));
        request.putParameterObject("charge", "" + (purchaseItem.isNeedCharge() ? 1 : 0));

        // Extra entries are added after the fixed parameters, one call per key in map iteration
        // order. A null map adds nothing.
        if (purchaseItem.getAdditionalInfo() != null) {
            for (Map.Entry<String, String> entry : purchaseItem.getAdditionalInfo().entrySet()) {
                request.putParameterObject(entry.getKey(), entry.getValue());
            }
        }

        KSResponse response = transport.sendRequest(request);

        // The result comes only from the response's success flag. No other part of the response is
        // read.
        return response.isResultSuccessful();
    }

    @Override
    public Future<Boolean> validatePurchaseItemAsync(KSPurchaseItem purchaseItem, VPNUCallback<Boolean> callback) {
        return validatePurchaseItemAsync(purchaseItem, GOOGLE_PLAY_PURCHASE_TYPE, callback);
    }

    @Override
    public Future<Boolean> validatePurchaseItemAsync(KSPurchaseItem purchaseItem, String purchaseType, VPNUCallback<Boolean> callback) {
        return asyncExecutor.submit(new ValidatePurchaseTask(this, purchaseItem, purchaseType), callback);
    }
}
