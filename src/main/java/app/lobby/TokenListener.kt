/*
 * Replays other players' token moves from a shared move document. A move is applied only when
 * Token, StartPos, Turn and Roll are all set, meaning none of them is -1. The token index is
 * stored in selectedPiece and the move goes to boardHelper.move at the mover's origin with the
 * start position and roll. Updates without all four fields set are ignored.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.view.LudoBoardActivity

class TokenListener(
    val activity : LudoBoardActivity,
    val boardHelper : LudoBoardActivity.LudoBoardGame
) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            if (value.getLong("Token")!!.toInt() != -1 && value.getLong("StartPos")!!.toInt() != -1) {
                // if a turn is played , move player
                if (value.getLong("Turn")!!.toInt() != -1 && (value.getLong("Roll")!!.toInt() != -1)) {
                    // selectedPiece is written before the turn check, so it changes even when the
                    // move is then not replayed.
                    activity.selectedPiece = value.getLong("Token")!!.toInt()
                    val start = value.getLong("StartPos")!!.toInt()
                    val turn = value.getLong("Turn")!!.toInt()
                    val diceNum = value.getLong("Roll")!!.toInt()
                    Log.d(
                        activity.log, "Player " + activity.currentTurn + " Roll " +
                                (diceNum) + " To Token " + value.getLong("Token")!!.toInt()
                    )
                    // Turn is 1-based, so Turn 2 reads pIDToOrigin[1]. The local player's own
                    // moves and out-of-range turns are not replayed.
                    if (turn != activity.myPID && turn - 1 in activity.pIDToOrigin.indices) {
                        // Turn 2 with StartPos 10 and Roll 4 passes origin pIDToOrigin[1], the
                        // selected token, 10 and 4 to move. The two trailing flags are always
                        // false then true here.
                        boardHelper.move(
                            activity.pIDToOrigin[turn - 1],
                            activity.selectedPiece,
                            start,
                            diceNum,
                            false,
                            true
                        )
                    }
                }
            }
        } else {
            Log.d(activity.log, "Token Listener Error")
        }
        if (error != null) {
            Log.d(activity.log, "Token Field Error")
        }
    }
}
