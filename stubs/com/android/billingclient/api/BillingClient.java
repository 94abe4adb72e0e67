/*
 * Stand-in for the Play Billing library 1.x and the store behind it: no 1.x is served, and there
 * is no store here. Its store knows the plans' products and prices (store.json beside this class)
 * and answers every billing flow unpaid, as the user cancelling; only a test's own call to
 * Store.letNextPurchaseThrough() makes the next flow end in a purchase, which the store signs.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The store behind the client. */
    public static final class Store {
        private static boolean nextPurchaseGoesThrough;

        /** For a test's own call: the next billing flow ends in a purchase. */
        public static synchronized void letNextPurchaseThrough() {
            nextPurchaseGoesThrough = true;
        }

        static synchronized boolean takePurchase() {
            boolean through = nextPurchaseGoesThrough;
            nextPurchaseGoesThrough = false;
            return through;
        }

        static List<SkuDetails> products() {
            try (InputStream in = BillingClient.class.getResourceAsStream("store.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("products");
                List<SkuDetails> products = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    products.add(new SkuDetails(array.getJSONObject(i).toString()));
                }
                return products;
            } catch (IOException | JSONException e) {
                return Collections.emptyList();
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is passed through unchecked here, unlike the library's 1.x builder, which
         * rejects a missing purchases listener.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Unlike the library, which binds to the store's service and can report a failure or a later
     * disconnect, this stub marks the client ready at once, always posts OK and never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails product : Store.products()) {
            if (params.getSkusList().contains(product.getSku()) && params.getSkuType().equals(product.getType())) {
                found.add(product);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(ready ? BillingResponse.OK : BillingResponse.SERVICE_UNAVAILABLE, found));
    }

    /**
     * No purchase screen is shown and the activity argument is ignored; the result reaches the
     * listener only through a post to the main looper, so a test must idle it.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!Store.takePurchase()) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
            return BillingResponse.OK;
        }
        try {
            String orderId = "GPA." + UUID.randomUUID();
            String data = new JSONObject().put("orderId", orderId).put("packageName", context.getPackageName())
                    .put("productId", params.getSku()).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseToken", UUID.randomUUID().toString()).put("autoRenewing", SkuType.SUBS.equals(params.getSkuType()))
                    .toString();
            final List<Purchase> purchases = Collections.singletonList(new Purchase(data, standin.ProviderServer.sign(data)));
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(BillingResponse.OK, purchases));
        } catch (JSONException e) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(BillingResponse.ITEM_UNAVAILABLE, null));
        }
        return BillingResponse.OK;
    }
}
