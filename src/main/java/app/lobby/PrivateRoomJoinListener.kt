/*
 * Follows the player's own join request document in a private room and acts on its Status field.
 * Accepted stores the player id and gem balance sent back, hashes that balance and asks the
 * activity for the player list. Denied, or a missing document, shows a toast, marks the join
 * denied, removes the listeners and closes the activity.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.PrivateRoomActivity

class PrivateRoomJoinListener(private val activity: PrivateRoomActivity) : EventListener<DocumentSnapshot> {
    override fun onEvent(documentSnapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (documentSnapshot != null) {
            if(documentSnapshot["Status"] == "Accepted"){
                activity.accepted = true
                Log.d(activity.log, "Player Accepted - " + (documentSnapshot["Username"]))
                Log.d(activity.log, "PID - " + (documentSnapshot["PlayerID"]))
                // Both fields must be present once the request is accepted; the non-null
                // assertions throw otherwise.
                activity.myPID = documentSnapshot.getLong("PlayerID")!!.toInt()
                activity.selectedGem = documentSnapshot.getLong("GemBalance")!!.toInt()
                // The hash is taken right after the balance is stored, so the two stay paired.
                activity.selectedGemHash = getSecureHash(activity.selectedGem)
                activity.getPlayerList()
            }else if(documentSnapshot["Status"]=="Denied") {
                val msg = activity.getString(R.string.NotEnough)
                activity.toastError(msg)
                Log.d(activity.log, "Player Denied")
                activity.denied = true
                activity.removeListeners()
                activity.finish()
            }
        }else{
            Log.d(activity.log, "Join Wait Error")
            val msg= activity.getString(R.string.TableFull)
            activity.toastError(msg)
            activity.denied = true
            activity.removeListeners()
            activity.finish()
        }
        // The error is checked after the snapshot branches, so it adds listener removal and the
        // denied flag on top of whatever ran above, without closing the activity.
        if (e != null){
            activity.removeListeners()
            activity.denied = true
            Log.d(activity.log, "Wait Join Error")
        }
    }
}
