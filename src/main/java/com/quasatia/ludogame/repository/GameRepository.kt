package com.quasatia.ludogame.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.quasatia.ludogame.model.User

/**
 * Public tables: PublicTables/{players}P{stake}/Tables/{tableID}; private tables: PrivateTables/{tableID}.
 * A table holds Players/Player1..4, CurrentTurn/{ActivePlayer, ActiveRoll, SelectedToken, GameWon},
 * OfflinePlayers/{uid} and, for private tables, JoinRequests/{uid}.
 */
open class GameRepository {

    private val db = FirebaseFirestore.getInstance()

    val userID: String
        get() = AuthRepository().userID

    private fun publicTables(selectedGem: Int, totalPlayers: Int) =
        db.collection("PublicTables").document("${totalPlayers}P$selectedGem").collection("Tables")

    open fun tableHandle(tableID: String, selectedGem: Int, totalPlayers: Int) =
        publicTables(selectedGem, totalPlayers).document(tableID)

    fun privateTableHandle(tableID: String) = db.collection("PrivateTables").document(tableID)

    fun deleteTable(tableID: String, selectedGem: Int, totalPlayers: Int) =
        tableHandle(tableID, selectedGem, totalPlayers).delete()

    fun exitGame(tableID: String, user: User, selectedGem: Int, totalPlayers: Int, myPID: Int) =
        tableHandle(tableID, selectedGem, totalPlayers).collection("OfflinePlayers").document(user.uid)
            .set(mapOf("pID" to myPID))

    fun createPrivateTable(tableID: String, user: User, selectedGem: Int) {
        val table = privateTableHandle(tableID)
        openTable(table, selectedGem)
        addPlayer(table, 1, user)
    }

    // A new table waits for players, with no turn played yet.
    private fun openTable(table: DocumentReference, selectedGem: Int) {
        table.set(mapOf("AwaitingPlayers" to true, "EntryFee" to selectedGem))
        resetTurn(table)
    }

    fun addPlayer(table: DocumentReference, playerID: Int, user: User) =
        table.collection("Players").document("Player$playerID").set(
            mapOf("UserID" to user.uid, "PlayerID" to playerID, "Username" to user.name, "ProfilePic" to user.profilePic)
        )

    // No player is active, nothing rolled, moved or won yet.
    fun resetTurn(table: DocumentReference) {
        val turn = table.collection("CurrentTurn")
        turn.document("ActivePlayer").set(mapOf("Active" to -1))
        turn.document("ActiveRoll").set(mapOf("Roll" to -1))
        turn.document("SelectedToken").set(mapOf("Token" to -1, "StartPos" to -1, "Turn" to -1, "Roll" to -1))
        turn.document("GameWon").set(mapOf("PlayerID" to -1))
    }

    fun getJoinRequestsPrivateTable(tableID: String) = privateTableHandle(tableID).collection("JoinRequests")

    fun joinRequestPrivateTable(
        tableID: String, uid: String, status: String, playerID: Int, name: String, profilePic: String,
        gemBalance: Number, bonusWallet: Number
    ) = getJoinRequestsPrivateTable(tableID).document(uid).set(
        mapOf("Status" to status, "PlayerID" to playerID, "Username" to name, "ProfilePic" to profilePic,
            "GemBalance" to gemBalance, "BonusWallet" to bonusWallet)
    )

    // Seats the user at an open public table for this stake and number of players, or opens one;
    // hands on the table id and the seat (1-based). The last seat closes the table.
    fun findPublicTable(user: User, selectedGem: Int, totalPlayers: Int, found: (String, Int) -> Unit) {
        val tables = publicTables(selectedGem, totalPlayers)
        tables.whereEqualTo("AwaitingPlayers", true).limit(1).get().addOnSuccessListener { open ->
            val table = if (open.isEmpty) tables.document() else open.documents[0].reference
            table.collection("Players").get().addOnSuccessListener { players ->
                val seat = players.size() + 1
                if (seat == 1) openTable(table, selectedGem)
                addPlayer(table, seat, user)
                if (seat == totalPlayers) table.update(mapOf("AwaitingPlayers" to false))
                found(table.id, seat)
            }
        }
    }
}
