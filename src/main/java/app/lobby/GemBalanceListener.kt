/*
 * Keeps the lobby's gem display in step with a Firestore user document. On each snapshot it reads
 * GemBalance and rounds it. When its whole part differs from the value behind the activity's
 * cached gemHash, it stores a new hash and updates the ticker view. Missing snapshots and listener
 * errors are only logged.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.round
import com.quasatia.ludogame.view.LobbyActivity
import com.robinhood.ticker.TickerView

class GemBalanceListener(val activity: LobbyActivity): EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {
        if (snapshot != null) {
            if (snapshot.contains("GemBalance")) {
                // The field is read through its string form, so any numeric type stored there
                // parses to a Double.
                val balFromServer = snapshot.get("GemBalance")!!.toString().toDouble().round(2)
                // Only refresh once a cached balance exists
                if (activity.gemHash != null && activity.gemHash!!.isNotEmpty()) {
                    // Only whole gems are compared, so a change from 10.40 to 10.90 leaves both
                    // the hash and the ticker untouched.
                    if (balFromServer.toInt() != activity.gemHash!!.getHashToOrigin()) {
                        activity.gemHash = balFromServer.toInt().getSecureHash()
                        activity.findViewById<TickerView>(R.id.gemViewTV).text = "$balFromServer"
                    }
                }
            }
        } else {
            Log.d(activity.log, "Gem Listener Error")
        }
        if (firebaseFirestoreException != null) {
            Log.d(activity.log, "Gem Field Error")
        }
    }
}
