/*
 * Records players leaving, based on a query of player documents. Each document with a valid pID
 * that is not yet in offlineUserList is added and announced with a toast. After a new departure,
 * the last remaining player is declared the winner, or else the turn is passed on if the departed
 * player held it. IDs already recorded are skipped, so repeated snapshots do not act twice.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.view.LudoBoardActivity
import java.util.ArrayList

class PlayerLeftListener(private val activity: LudoBoardActivity) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            Log.d("MyLog", "Someone left the game.")
            for (doc in value) {
                if (doc.contains("pID")) {
                    Log.d("MyLog", "pID " + doc.get("pID").toString() + " left the game.")
                    val leftID = doc.get("pID").toString().toIntOrNull()
                    // pID is read through toString, so a non-numeric value or an ID outside
                    // userList, such as 5 with four users, is skipped.
                    if (leftID == null || leftID - 1 !in activity.userList.indices) {
                        continue
                    }
                    if (!activity.offlineUserList.contains(doc.get("pID").toString().toInt())) {  // new player left
                        val pID = doc.get("pID").toString().toInt()
                        activity.offlineUserList += pID
                        activity.toastInfo(activity.userList[pID - 1].name + " left the game.")
                        // With four players, the third departure makes the list size 3 and 4 == 3
                        // + 1. If the local player is not among those who left, they are the lone
                        // survivor.
                        if (activity.totalPlayers == activity.offlineUserList.size + 1
                            && !activity.offlineUserList.contains(activity.myPID)) {
                            // only one player is left as active, so that player is the winner.
                            activity.ludo.allPieceUp(0, ArrayList())  // this makes him winner
                        } else {
                            if (activity.offlineUserList.contains(activity.currentTurn)) {
                                activity.moveToNextPlayer()
                            }
                        }
                    }

                }
            }
        } else {
            Log.d(activity.log, "Player offline Error")
        }
        if (error != null) {
            Log.d(activity.log, "Player offline Error")
        }
    }
}
