/*
 * Runs when the add-friend dialog is confirmed. The trimmed e-mail is checked only for being
 * empty, then looked up in the users collection, and each match is written to the signed-in user's
 * Friends.
 */
package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Adds the user with the typed e-mail to the friend list, from which private-table invites are sent.
 */
class FriendRequestListener(
    private val activity: LobbyActivity,
    private val friendEmailET: EditText,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val email = friendEmailET.text.toString().trim()
        if (email.isEmpty()) {
            activity.toastError(activity.getString(R.string.InvalidEmail))
            return
        }
        // The lookup is asynchronous, so the toast and the dismiss happen only after a non-empty
        // result arrives.
        activity.userDataRepository.getUserByEmail(email).get().addOnSuccessListener { snapshot ->
            if (snapshot == null || snapshot.isEmpty) {
                activity.toastError(activity.getString(R.string.UserNotFound))
            } else {
                for (friend in snapshot) {
                    // Keyed by the friend's document id, so adding the same friend again
                    // overwrites the entry. A missing Username or ProfilePic is stored as the text
                    // "null".
                    activity.userDataRepository.addFriend(
                        activity.authRepository.userID, friend.id, "${friend.get("Username")}",
                        email, "${friend.get("ProfilePic")}"
                    )
                }
                activity.toastSuccess(activity.getString(R.string.FriendAdded))
                dialog.dismiss()
            }
        }
    }
}
