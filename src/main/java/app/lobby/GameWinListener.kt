/*
 * Watches a winner document for a PlayerID naming a valid player other than the local one. When it
 * sees one, it ends the game on this device: it pauses play, shows the result dialog with the
 * winner's name and hides all four dice. It also plays the all-tokens-up sound if sound is on,
 * removes startListener and sets gameOver. A PlayerID of -1, an ID outside userList, or the local
 * player's own ID leaves everything unchanged.
 */
package app.lobby

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.R
import com.quasatia.ludogame.view.LudoBoardActivity

class GameWinListener(val activity : LudoBoardActivity) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            val winnerID = value.getLong("PlayerID")!!.toInt()
            // PlayerID is 1-based: with three users, IDs 1 to 3 pass and read userList[0] to
            // userList[2].
            if (winnerID != -1 && winnerID - 1 in activity.userList.indices) {

                if (value.getLong("PlayerID")!!.toInt() != activity.myPID) {
                    activity.paused = true
                    val playerWon = activity.userList[value.getLong("PlayerID")!!.toInt() - 1].name
                    activity.showResultDialog(playerWon)
                    activity.findViewById<ImageView>(R.id.playerOneDice).visibility = View.INVISIBLE
                    activity.findViewById<ImageView>(R.id.playerTwoDice).visibility = View.INVISIBLE
                    activity.findViewById<ImageView>(R.id.playerThreeDice).visibility = View.INVISIBLE
                    activity.findViewById<ImageView>(R.id.playerFourDice).visibility = View.INVISIBLE
                    if(activity.soundEnabled){
                        activity.mSoundPool!!.play(
                            activity.allTokenUpSound, 1f, 1f, 1, 0, 1f
                        )
                    }

                    // startListener is removed before gameOver is set, so no further start updates
                    // reach the activity once the result dialog is up.
                    activity.startListener!!.remove()
                    activity.gameOver = true

                }
            }
        } else {
            Log.d(activity.log, "Game Win Error")
        }
        if (error != null) {
            Log.d(activity.log, "Start Win Error")
        }
    }
}
