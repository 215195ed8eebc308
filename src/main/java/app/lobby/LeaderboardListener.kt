/*
 * Each non-null snapshot replaces the whole leaderboard list with one entry per document, in the
 * query's order. An entry holds the username and the Spent total as text, with 0 when Spent is
 * missing. A null snapshot leaves the list as it was and only logs.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.model.LeaderboardEntry
import com.quasatia.ludogame.view.LobbyActivity

class LeaderboardListener(private val activity: LobbyActivity) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            activity.leaderboard.clear()
            for (document in value) {
                activity.leaderboard.add(
                    LeaderboardEntry("${document.get("Username")}", "${document.getLong("Spent") ?: 0}")
                )
            }
        } else {
            Log.d(activity.log, "Leaderboard Error")
        }
    }
}
