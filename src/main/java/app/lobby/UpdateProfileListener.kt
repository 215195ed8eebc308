/*
 * Saves a new display name from the profile dialog. A blank or whitespace-only entry is refused
 * with a warning. Otherwise the Username field is written to Firestore, and without waiting for
 * that write the in-memory user, the lobby label, a success toast and the dismissal follow.
 */
package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LobbyActivity

class UpdateProfileListener(
    private val activity: LobbyActivity,
    private val displayNameET: EditText,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val name = displayNameET.text.toString().trim()
        if (name.isEmpty()) {
            activity.toastError(activity.getString(R.string.username_warning))
            return
        }
        activity.userDataRepository.updateUsername(activity.authRepository.userID, name)
        activity.user.name = name
        activity.findViewById<TextView>(R.id.lobbyPlayerNameTV).text = name
        activity.toastSuccess(activity.getString(R.string.ProfileUpdated))
        dialog.dismiss()
    }
}
