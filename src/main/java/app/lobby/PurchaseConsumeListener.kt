/*
 * Shows a gem balance success toast whenever the billing client reports a consume result; the
 * result code and purchase token are not read.
 */
package app.lobby

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LobbyActivity

class PurchaseConsumeListener(val activity: LobbyActivity): ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        activity.toastSuccess(activity.getString(R.string.GemsBalance))
    }
}
