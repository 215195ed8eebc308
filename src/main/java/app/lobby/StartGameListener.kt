/*
 * Watches a private table document and launches the game when AwaitingPlayers reads false. It then
 * removes startListener so no later snapshot launches again. Null snapshots and errors are only
 * logged.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.view.PrivateRoomActivity

class StartGameListener(val activity: PrivateRoomActivity): EventListener<DocumentSnapshot> {

    override fun onEvent(documentSnapshot: DocumentSnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {

        if (documentSnapshot != null) {
            if (documentSnapshot.get("AwaitingPlayers") == false) {
                Log.d(activity.log, "Start Game")
                activity.launchGame()
                activity.startListener!!.remove()
            }
        } else {
            Log.d(activity.log, "Game Start Error")
        }
        if (firebaseFirestoreException != null) {
            Log.d(activity.log, "Start Game Error")
        }
    }
}
