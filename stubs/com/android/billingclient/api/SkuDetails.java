// Stands in for Play Billing's com.android.billingclient.api.SkuDetails.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final String type;

    /**
     * Takes the fields directly, while Play Billing builds SkuDetails from JSON.
     */
    SkuDetails(String sku, String price, String type) {
        this.sku = sku;
        this.price = price;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
