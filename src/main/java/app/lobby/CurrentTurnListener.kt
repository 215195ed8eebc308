/*
 * Reacts to each update of a turn document, reading Active as the 1-based ID of the player whose
 * turn it is. For a valid ID it does four things in order: it stores the turn on the activity,
 * highlights that player's origin, starts their timer and shows the dice at their local origin.
 * Once that is done it unpauses play. On the local player's turn it also resets the click flag and
 * six counter, and if the player is in the offline list the turn is passed on at once.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.view.LudoBoardActivity

class CurrentTurnListener(  val activity : LudoBoardActivity,
                            val boardHelper : LudoBoardActivity.LudoBoardGame) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            val active = value.getLong("Active")!!.toInt()
            // A value of -1 means no active player. Active 3 is accepted only if pIDToOrigin has
            // at least three entries, because index 2 is read.
            if (active != -1 && active - 1 in activity.pIDToOrigin.indices) {
                activity.currentTurn = active

                Log.d(activity.log, "Player " + activity.currentTurn + " Turn")
                boardHelper.highlight(
                    activity.pIDToOrigin[activity.currentTurn - 1],
                    5
                )
                activity.playerTimer(
                    activity.pIDToOrigin[activity.currentTurn - 1]
                )
                activity.streamDiceRoll(
                    boardHelper.getLocalOriginOf(
                        activity.pIDToOrigin[activity.currentTurn - 1]
                    )
                )
                Log.d(
                    activity.log,
                    "Dice at : " + boardHelper.getLocalOriginOf(
                        activity.pIDToOrigin[activity.currentTurn - 1]
                    )
                )

                activity.paused = false

                // Resetting clicked and sixCounter only for the local player clears leftovers from
                // their previous turn before they can act.
                if (activity.myPID == activity.currentTurn) {
                    Log.i(activity.log, "----------------Start of My Turn------------------")
                    Log.i(
                        activity.log,
                        "My Turn : Player " + activity.myPID + " : Name : " +
                                activity.user.name
                    )
                    activity.clicked = false
                    activity.sixCounter = 0
                }

                // This runs after the timer and dice are already set up for the offline player, so
                // their turn is handed on through moveToNextPlayer instead of running down.
                if (activity.offlineUserList.contains(activity.currentTurn)) {
                    activity.moveToNextPlayer()
                }
            }
        } else {
            Log.d(activity.log, "Turn Listener Error")
        }
        if (error != null) {
            Log.d(activity.log, "Turn Field Error")
        }
    }
}
