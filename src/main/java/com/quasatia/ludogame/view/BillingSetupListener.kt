/*
 * Reacts to the billing client's setup result: on an OK response code it asks the activity to load
 * all SKUs, otherwise it logs the code. A lost connection is ignored, so nothing reconnects from
 * here.
 */
package com.quasatia.ludogame.view

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

internal class BillingSetupListener(private val activity : LobbyActivity) : BillingClientStateListener{

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(activity.log, "The BillingClientSetup Finished")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            Log.d(activity.log, "The BillingClient is setup successfully")
            activity.loadAllSKUs()
        }else{
            Log.d(activity.log, "Response Error, Response Code : ${billingResult.responseCode}")
        }
    }

    override fun onBillingServiceDisconnected() {
    }

}
