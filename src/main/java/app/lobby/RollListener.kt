/*
 * Shows other players' dice rolls from the shared roll document. A Roll other than -1 that arrives
 * while someone else has the turn is stored on the activity and displayed through showServerRoll.
 * Rolls arriving during the local player's turn are ignored.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.view.LudoBoardActivity

class RollListener(private val activity: LudoBoardActivity) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            // if someone rolls, show the number
            if (value.getLong("Roll")!!.toInt() != -1 && activity.currentTurn != activity.myPID) {
                activity.roll = value.getLong("Roll")!!.toInt()
                Log.d(activity.log, "Player " + activity.currentTurn + " Rolled " + activity.roll )
                activity.showServerRoll(activity.roll)
            }
        } else {
            Log.d(activity.log, "Turn Listener Error")
        }
        if (error != null) {
            Log.d(activity.log, "Turn Field Error")
        }
    }
}
