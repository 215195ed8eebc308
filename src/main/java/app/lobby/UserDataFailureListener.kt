/*
 * Shows the check-internet error toast whenever reading the user's data fails, whatever the
 * exception.
 */
package app.lobby

import com.google.android.gms.tasks.OnFailureListener
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.LobbyActivity

class UserDataFailureListener(private val activity: LobbyActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.toastError(activity.getString(R.string.CheckInternet))
    }
}
