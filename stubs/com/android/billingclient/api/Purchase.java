// Stands in for Play Billing's com.android.billingclient.api.Purchase.
package com.android.billingclient.api;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final int purchaseState;
    private final String purchaseToken;
    private final String packageName;

    /**
     * Takes the fields directly, while Play Billing builds a Purchase from JSON and a signature.
     */
    Purchase(int purchaseState, String purchaseToken, String packageName) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }
}
