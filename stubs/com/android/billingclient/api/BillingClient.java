// Stands in for Play Billing's com.android.billingclient.api.BillingClient, as the billing service.
// Every purchase is answered unpaid: onPurchasesUpdated(OK, [a PENDING Purchase]). Only test code may
// set purchaseStateForTests to Purchase.PurchaseState.PURCHASED to have purchases answered as paid.
// Results are delivered on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public static int purchaseStateForTests = Purchase.PurchaseState.PENDING;

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Checks nothing; Play Billing's build() throws when no listener is set or pending
         * purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> purchases = new HashMap<>();
    private final String packageName;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.packageName = context.getPackageName();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        // Every SKU exists with the same fixed price, whatever its id; the real service returns
        // only products set up in the store.
        for (String sku : params.getSkusList()) list.add(new SkuDetails(sku, "€0.99", params.getSkuType()));
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    /**
     * Ignores activity and params, shows no purchase screen and needs no earlier startConnection.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = new Purchase(purchaseStateForTests, UUID.randomUUID().toString(), packageName);
        purchases.put(purchase.getPurchaseToken(), purchase.getPurchaseState());
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                new ArrayList<>(Collections.singletonList(purchase))));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        BillingResult result = paid(params.getPurchaseToken());
        main.post(() -> l.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        BillingResult result = paid(params.getPurchaseToken());
        purchases.remove(params.getPurchaseToken());
        main.post(() -> l.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private BillingResult paid(String token) {
        Integer state = purchases.get(token);
        return new BillingResult(state != null && state == Purchase.PurchaseState.PURCHASED
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
    }
}
