/*
 * Wraps Firestore reads and writes of user data, plus a one-off read of the Realtime Database
 * admin settings. Most methods return a query, reference or task for the caller to attach
 * listeners to; createUserData reports through a callback and payEntryFee returns the gems spent.
 * sendGemToUser and sendBeanToUser change balances with FieldValue.increment, so concurrent
 * changes add up on the server. payEntryFee combines a transaction record, the wallet debits and
 * the leaderboard total for one game entry.
 */
package com.quasatia.ludogame.repository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.model.AdminData
import java.text.DateFormat
import java.util.Date

/**
 * Firestore layout: users/{uid} (Username, Email, ProfilePic, GemBalance, BonusWallet) with the
 * subcollections Transactions and Friends; records/{uid} (games won and winnings); leaderboard/{uid};
 * invites/{uid} (the last private-table invite); admin/report (counters).
 */
class UserDataRepository {

    private val db = FirebaseFirestore.getInstance()
    private val users = db.collection("users")

    fun getUserData(uid: String) = users.document(uid)

    /**
     * Returns the same document as getUserData, for callers that watch the gem balance.
     */
    fun getGemBalanceChange(uid: String) = getUserData(uid)

    fun getUserRecordData(uid: String) = db.collection("records").document(uid)

    fun getUserByEmail(email: String) = users.whereEqualTo("Email", email)

    /**
     * Newest first, ordered by the Time millis that userTransactionToFirestore stores.
     */
    fun getTransactions(uid: String) =
        users.document(uid).collection("Transactions").orderBy("Time", Query.Direction.DESCENDING)

    fun getFriends(uid: String) = users.document(uid).collection("Friends").get()

    /**
     * The top 50 spenders, with the highest Spent first.
     */
    fun getLeaderboard() = db.collection("leaderboard").orderBy("Spent", Query.Direction.DESCENDING).limit(50)

    /**
     * There is one document per user, so each new invite replaces the previous one.
     */
    fun listenForInvites(uid: String) = db.collection("invites").document(uid)

    /**
     * A set without merge replaces the whole document, so any field outside this map is dropped.
     */
    fun saveUserData(uid: String, name: String, email: String, profilePic: String, gems: Number, beans: Number) =
        users.document(uid).set(
            mapOf("Username" to name, "Email" to email, "ProfilePic" to profilePic,
                "GemBalance" to gems, "BonusWallet" to beans)
        )

    // A new user's record with the sign-up gems and beans of the admin settings; a referrer gets the refer bonus.
    fun createUserData(uid: String, name: String, email: String, profilePic: String, referrerUid: String, onSaved: () -> Unit) {
        // Reads the admin node once; onSaved runs when the save finishes, whether it succeeded or
        // failed.
        FirebaseDatabase.getInstance().getReference("admin").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A null admin node falls back to a fresh AdminData, which means zero gems and
                // beans.
                val admin = snapshot.getValue(AdminData::class.java) ?: AdminData()
                // An empty referrerUid means nobody referred the user.
                if (referrerUid != "") sendBeanToUser(referrerUid, admin.referBonus)
                saveUserData(uid, name, email, profilePic, admin.signupGem, admin.signupBonus)
                    .addOnCompleteListener { onSaved() }
            }

            override fun onCancelled(error: DatabaseError) {
                // When the settings can't be read, the user is still created, with 0 gems and 0
                // beans.
                saveUserData(uid, name, email, profilePic, 0, 0).addOnCompleteListener { onSaved() }
            }
        })
    }

    fun updateUsername(uid: String, name: String) = users.document(uid).update("Username", name)

    fun userProfilePicUpdate(url: String, uid: String) = users.document(uid).update("ProfilePic", url)

    /**
     * The amount is signed, so a negative value debits. Incrementing by a double keeps GemBalance
     * a number that the lobby reads with getDouble.
     */
    fun sendGemToUser(uid: String, amount: Number) =
        users.document(uid).update("GemBalance", FieldValue.increment(amount.toDouble()))

    fun sendBeanToUser(uid: String, amount: Number) =
        users.document(uid).update("BonusWallet", FieldValue.increment(amount.toDouble()))

    fun addFriend(uid: String, friendUid: String, name: String, email: String, profilePic: String) =
        users.document(uid).collection("Friends").document(friendUid)
            .set(mapOf("Username" to name, "Email" to email, "ProfilePic" to profilePic))

    /**
     * Overwrites the friend's single invite document, whose From, TableID and EntryFee fields
     * LobbyHost shows.
     */
    fun sendJoinTableReqToFriend(friendUid: String, name: String, tableId: Int, entryFee: Int) =
        listenForInvites(friendUid).set(mapOf("From" to name, "TableID" to tableId, "EntryFee" to entryFee))

    /**
     * Merging keeps the other counters, and incrementing a missing field starts it from 0.
     */
    fun adminReportFirestore(field: String, amount: Number) =
        db.collection("admin").document("report")
            .set(mapOf(field to FieldValue.increment(amount.toDouble())), SetOptions.merge())

    fun coinSpentToLeaderboard(uid: String, name: String, spent: Int) =
        db.collection("leaderboard").document(uid)
            .set(mapOf("Username" to name, "Spent" to FieldValue.increment(spent.toLong())), SetOptions.merge())

    /**
     * A first win creates the record through the merge. A 4-player win adds one to GamesWon and to
     * 4PlayerWins, and adds winning to TotalWinning.
     */
    fun updatePlayerProfileData(uid: String, winning: Int, totalPlayers: Int) =
        getUserRecordData(uid).set(
            mapOf("GamesWon" to FieldValue.increment(1), "${totalPlayers}PlayerWins" to FieldValue.increment(1),
                "TotalWinning" to FieldValue.increment(winning.toLong())),
            SetOptions.merge()
        )

    // The entry fee is paid from beans first; gems cover whatever the beans don't. Returns the gems spent.
    fun payEntryFee(type: String, details: String, uid: String, name: String, selectedGem: Int, beanBalance: Int, gemHash: String): Double {
        val date: String = DateFormat.getDateInstance().format(Date()).toString()
        // The record holds the full fee and the gem balance unmasked from gemHash, as it was
        // before this debit.
        userTransactionToFirestore(type,"-${selectedGem}","${date}",details,uid,gemHash,gemHash.getHashToOrigin())

        var gemSpent = 0.0
        // With a fee of 50: beans of 80 pay it all and 0.0 is returned. Beans of 20 pay 20 and
        // gems pay 30, returning 30.0. Beans of 0 or below leave all 50 to gems.
        if (beanBalance>=selectedGem)
        {
            sendBeanToUser(uid,-(selectedGem))
        }

        else if (beanBalance>0) {
            gemSpent = (selectedGem-beanBalance).toDouble()
            sendGemToUser(uid,-(gemSpent))
            sendBeanToUser(uid,-(beanBalance).toDouble())
        }
        else {
            gemSpent = selectedGem.toDouble()
            sendGemToUser(uid,-(selectedGem).toDouble())
        }

        // The leaderboard counts the full fee, whichever wallet paid it.
        coinSpentToLeaderboard(uid,name,selectedGem)
        return gemSpent
    }

    // Recorded under the signed-in user; reference is the user id, or the purchase token of a shop purchase.
    fun userTransactionToFirestore(
        type: String, amount: String, date: String, details: String, reference: String,
        balanceHash: String = "", balance: Int = 0
    ) = users.document(AuthRepository().userID).collection("Transactions").add(
        mapOf("Type" to type, "Amount" to amount, "Date" to date, "Details" to details,
            "Reference" to reference, "Balance" to balance, "Time" to System.currentTimeMillis())
    )
}
