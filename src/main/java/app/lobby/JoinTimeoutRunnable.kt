package app.lobby

import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.PrivateRoomActivity

// Leaves the room when the host has neither accepted nor denied the join request in time.
class JoinTimeoutRunnable(private val activity: PrivateRoomActivity) : Runnable {
    override fun run() {
        if (!activity.accepted && !activity.denied) {
            activity.removeListeners()
            activity.toastError(activity.getString(R.string.TableFull))
            activity.finish()
        }
    }
}
