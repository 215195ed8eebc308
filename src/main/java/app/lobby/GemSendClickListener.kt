/*
 * Handles the send-gems dialog button. It checks the typed amount, then the sender's cached
 * balance, then the email, and stops with an error toast at the first check that fails. When all
 * pass, it looks users up by email. For every matching document it asks the repository to send the
 * amount, attaching a GemSendSuccessListener that gets the recipient's ID and this listener.
 */
package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getEmailError
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.view.LobbyActivity

class GemSendClickListener(val activity: LobbyActivity, val emailInput: EditText, val amountInput: EditText, val dialog: Dialog): View.OnClickListener {

    override fun onClick(v: View?) {
        val email = emailInput.text.toString()
        val amount = amountInput.text.toString()
        // Blank, non-numeric and non-positive text all land here, since toIntOrNull yields null
        // for "abc" or "1.5", and null counts as 0.
        if (amount == "" || (amount.toIntOrNull() ?: 0) <= 0) {
            activity.toastError(activity.getString(R.string.GemEmpty))
        } else {
            // Reached only with a positive integer amount, so toInt cannot throw here; the balance
            // comes from the activity's gemHash, which must already be set.
            if(activity.gemHash!!.getHashToOrigin() < amount.toInt()) {
                activity.toastError(activity.resources.getString(R.string.no_gem))
            } else {
                if (email.getEmailError()) {
                    activity.toastError(activity.getString(R.string.InvalidEmail))
                } else {
                    activity.toastInfo(activity.getString(R.string.SendingGem))
                    activity.userDataRepository.getUserByEmail(email).get().addOnSuccessListener(object : OnSuccessListener<QuerySnapshot?> {
                        override fun onSuccess(querySnapshot: QuerySnapshot?) {
                            if (querySnapshot != null && !querySnapshot.isEmpty) {
                                val documentIterator = querySnapshot.iterator()
                                // Each match is sent the full amount, so two documents with the
                                // same email would each receive it.
                                while (documentIterator.hasNext()) {
                                    val documentID: String = documentIterator.next().id
                                    activity.userDataRepository.sendGemToUser(
                                        documentID,
                                        amount.toDouble()
                                    )
                                        .addOnSuccessListener(
                                            GemSendSuccessListener(
                                                documentID,
                                                this@GemSendClickListener
                                            )
                                        )
                                }
                            } else {
                                activity.toastError(activity.getString(R.string.UserNotFound))
                            }
                        }
                    })

                }
            }
        }
    }
}
