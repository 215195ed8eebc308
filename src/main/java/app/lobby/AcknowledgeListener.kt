/*
 * Logs the response code of a purchase acknowledgement under the "MyLog" tag and does nothing else
 * with the result.
 */
package app.lobby

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

object AcknowledgeListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d("MyLog", "Purchase acknowledged: ${billingResult.responseCode}")
    }
}
