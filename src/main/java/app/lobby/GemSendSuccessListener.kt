/*
 * Runs after the receiver has been credited. It debits the sender's GemBalance by the typed
 * amount, re-masks the reduced balance into activity.gemHash and updates the ticker. It then
 * records a transaction of type transactionTypes[0] with the new balance and the receiver's id,
 * shows a toast and closes the dialog.
 */
package app.lobby

import com.google.android.gms.tasks.OnSuccessListener
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.toastSuccess
import com.robinhood.ticker.TickerView
import java.text.DateFormat
import java.util.Date

/**
 * The receiver got the gems: they leave the sender's balance and the transfer is recorded.
 */
class GemSendSuccessListener(private val receiverID: String, private val sender: GemSendClickListener) :
    OnSuccessListener<Void?> {

    override fun onSuccess(result: Void?) {
        val activity = sender.activity
        val amount = sender.amountInput.text.toString().toInt()
        // Example: a masked balance of 100 and an amount of 30 give 70, which is both shown and
        // stored.
        val balance = activity.gemHash!!.getHashToOrigin() - amount
        activity.userDataRepository.sendGemToUser(activity.authRepository.userID, -amount)
        activity.gemHash = balance.getSecureHash()
        activity.findViewById<TickerView>(R.id.gemViewTV).text = "$balance"
        activity.userDataRepository.userTransactionToFirestore(
            activity.transactionTypes[0], "-$amount", DateFormat.getDateInstance().format(Date()),
            sender.emailInput.text.toString(), receiverID, activity.gemHash!!, balance
        )
        activity.toastSuccess(activity.getString(R.string.GemsSent))
        sender.dialog.dismiss()
    }
}
