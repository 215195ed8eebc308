/*
 * Receives the result of a billing SKU details query. Only when the response code is OK and the
 * list is non-empty does it store the list on the lobby activity and log each item's price. Any
 * other result leaves the activity's previous list as it was.
 */
package app.lobby

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.quasatia.ludogame.view.LobbyActivity

class LobbySkuDetailsListener(private val activity: LobbyActivity) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList!!.isNotEmpty()) {
                activity.skuDetailsList = skuDetailsList
                for (details in skuDetailsList) {
                    Log.d(activity.log, details.price)
                }
            }
        }
    }
}
