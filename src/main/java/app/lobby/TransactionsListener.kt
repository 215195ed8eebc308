/*
 * Each non-null snapshot clears the transactions list and adds one Transaction per document, in
 * the query's order. Type, Amount, Date and Details are turned to text, and a missing field reads
 * "null". A null snapshot keeps the old list and only logs.
 */
package app.lobby

import android.util.Log
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.model.Transaction
import com.quasatia.ludogame.view.LobbyActivity

class TransactionsListener(private val activity: LobbyActivity) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            activity.transactions.clear()
            for (document in value) {
                activity.transactions.add(
                    Transaction(
                        "${document.get("Type")}", "${document.get("Amount")}",
                        "${document.get("Date")}", "${document.get("Details")}"
                    )
                )
            }
        } else {
            Log.d(activity.log, "Transactions Error")
        }
    }
}
