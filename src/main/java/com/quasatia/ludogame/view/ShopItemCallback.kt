/*
 * Starts a Play Billing purchase when a shop item is tapped, using the SKU details stored at the
 * same index as the item, then records that index on the activity as purchaseItemIndex after the
 * flow is launched.
 */
package com.quasatia.ludogame.view

import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.quasatia.ludogame.viewmodel.ShopGemAdapter

class ShopItemCallback(private val activity : LobbyActivity) : ShopGemAdapter.ShopAdapterCallback{
    override fun shopItemClicked(gem: Int, amount: Double, index: Int) {
        Log.d(activity.log, "shop item info: gem-> $gem, amount-> $amount, index-> $index")
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(activity.skuDetailsList[index])
            .build()
        activity.billingClient.launchBillingFlow(activity, billingFlowParams)
        activity.purchaseItemIndex = index
    }
}
