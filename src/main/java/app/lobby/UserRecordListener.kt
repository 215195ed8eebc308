/*
 * Copies the records/{uid} counters into the lobby's fields and shows the total winnings. A
 * missing field, or a missing document, reads as 0.
 */
package app.lobby

import android.widget.TextView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.quasatia.ludogame.R
import com.quasatia.ludogame.view.LobbyActivity

// Reads the records that updatePlayerProfileData keeps; a user who never won has none.
class UserRecordListener(private val activity: LobbyActivity) : OnSuccessListener<DocumentSnapshot> {

    override fun onSuccess(document: DocumentSnapshot) {
        activity.gamesWon = (document.getLong("GamesWon") ?: 0).toInt()
        // Keys such as "2PlayerWins" match the ${totalPlayers}PlayerWins keys that
        // updatePlayerProfileData writes.
        activity.twoPlayerWins = (document.getLong("2PlayerWins") ?: 0).toInt()
        activity.threePlayerWins = (document.getLong("3PlayerWins") ?: 0).toInt()
        activity.fourPlayerWins = (document.getLong("4PlayerWins") ?: 0).toInt()
        // The Long total is narrowed with toInt, which wraps past Int.MAX_VALUE.
        activity.totalWinning = (document.getLong("TotalWinning") ?: 0).toInt()
        activity.findViewById<TextView>(R.id.lobbyPlayerWinningTV).text = "${activity.totalWinning}"
    }
}
