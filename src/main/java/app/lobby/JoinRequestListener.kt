/*
 * Drives the host's side of a private table through a snapshot listener over join requests,
 * admitting players until the table reaches totalPlayers. For each request not already Denied, it
 * checks whether the sender's GemBalance plus BonusWallet covers the selected stake. A new sender
 * who can afford it gets the next player number, a User entry, an avatar slot and a Players
 * document, and a sender who cannot is marked Denied. playersFound, playerList and userList on the
 * activity are the shared state. Once the count reaches totalPlayers, the table is closed, the
 * listener removed and the game launched.
 */
package app.lobby

import android.util.Log
import android.view.View
import android.widget.Button
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.view.PrivateRoomActivity
import com.makeramen.roundedimageview.RoundedImageView

class JoinRequestListener(val activity: PrivateRoomActivity, val tableId: String) : EventListener<QuerySnapshot> {

    override fun onEvent(querySnapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            Log.d(activity.log, "Error")
        } else {
            // Each snapshot carries the full result set, not just changes, so senders already
            // admitted come back every time and are skipped by the playerList check.
            if (querySnapshot != null && !querySnapshot.isEmpty) {
                val documentIterator = querySnapshot.iterator()
                while (documentIterator.hasNext()) {
                    val documentSnapshot = documentIterator.next()
                    // A request already denied stays so until its sender asks again.
                    if (documentSnapshot.get("Status") == "Denied") continue
                    Log.d("gamelog", "Request - ${documentSnapshot.get("Username")}")

                    // Both fields are truncated to whole gems before summing; 40.9 and 9.5 give
                    // 49, so a stake of 50 is refused.
                    val userBalance = documentSnapshot.getDouble("GemBalance")!!.toInt()
                    val userBonus = documentSnapshot.getDouble("BonusWallet")!!.toInt()
                    Log.d("gamelog", "Selected ${activity.selectedGem} Balance $userBalance UID - ${documentSnapshot.id} PID - ${activity.user.uid}")
                    // The stake may be covered by both wallets together: a selectedGem of 50
                    // passes with 30 in GemBalance and 20 in BonusWallet.
                    if (activity.selectedGem <= userBalance + userBonus) {
                        // A sender already seated is neither counted again nor denied.
                        if (!activity.playerList.contains(documentSnapshot.id)) {
                            // A seat is free while playersFound is below totalPlayers. The
                            // increment comes first, so the new player's number is the
                            // post-increment count, used for the avatar slot, the Players document
                            // name and PlayerID.
                            if (activity.totalPlayers > activity.playersFound) {
                                activity.playersFound++
                                activity.playerList.add(documentSnapshot.id)
                                val tempUser = User(
                                    documentSnapshot.id,
                                    "${documentSnapshot.get("Username")}",
                                    "${documentSnapshot.get("ProfilePic")}"
                                )

                                activity.userList.add(tempUser)

                                val options: RequestOptions = RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .centerCrop()
                                        .placeholder(R.drawable.placeholder)
                                        .override(512, 512)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                // Avatar slots two to four are fixed views, and any other count
                                // matches no branch. The start button appears once a second player
                                // is seated.
                                when (activity.playersFound) {
                                    2 -> {
                                        Glide.with(activity.applicationContext).load(tempUser.profilePic)
                                            .apply(options)
                                            .into(activity.findViewById<RoundedImageView>(R.id.sPlayerTwoPP1))
                                        activity.findViewById<Button>(R.id.startTableButton).visibility =
                                            View.VISIBLE
                                    }
                                    3 -> {
                                        Glide.with(activity.applicationContext).load(tempUser.profilePic)
                                            .apply(options)
                                            .into(activity.findViewById<RoundedImageView>(R.id.sPlayerThreePP1))
                                    }
                                    4 -> {
                                        Glide.with(activity.applicationContext).load(tempUser.profilePic)
                                            .apply(options)
                                            .into(activity.findViewById<RoundedImageView>(R.id.sPlayerFourPP1))
                                    }
                                }
                                // The host's own picture is reloaded into slot one on every
                                // admission.
                                Glide.with(activity.applicationContext).load(activity.user.profilePic)
                                    .apply(options)
                                    .into(activity.findViewById<RoundedImageView>(R.id.sPlayerOnePP1))

                                // Marks the request Accepted and passes the seat number, name,
                                // picture, stake and bonus to the repository; unlike a denial, it
                                // sends the stake rather than the sender's GemBalance.
                                activity.gameRepository.joinRequestPrivateTable(
                                    tableId,
                                    documentSnapshot.id,
                                    "Accepted",
                                    activity.playersFound,
                                    tempUser.name,
                                    tempUser.profilePic,
                                    activity.selectedGem.toDouble(),
                                    documentSnapshot.getDouble("BonusWallet")!!
                                )

                                // The same seat data is written to Players/Player<n> under the
                                // table, so seat 3 lands in Player3.
                                val map = hashMapOf<String, Any>()
                                map["UserID"] = documentSnapshot.id
                                map["PlayerID"] = activity.playersFound
                                map["Username"] = "${documentSnapshot.get("Username")}"
                                map["ProfilePic"] = "${documentSnapshot.get("ProfilePic")}"
                                activity.gameRepository.privateTableHandle(tableId)
                                        .collection("Players")
                                        .document("Player${activity.playersFound}")
                                        .set(map)

                                Log.d(activity.log, "Player ${activity.playersFound} Found - ${documentSnapshot.get("Username")}")
                                // Filling the last seat sets AwaitingPlayers to false, the field
                                // StartGameListener watches. It then stops this listener before
                                // launching, so requestListener must be set by then.
                                if (activity.totalPlayers == activity.playersFound) {
                                    Log.d(activity.log, "Table Full Starting game")
                                    activity.gameRepository.privateTableHandle(tableId)
                                        .update(mapOf("AwaitingPlayers" to false))
                                    activity.requestListener!!.remove()
                                    activity.launchGame()
                                }
                            } else {
                                // Table already full: close it, deny the request and stop listening
                                Log.d("gamelog", "Selected ${activity.selectedGem} Balance $userBalance")
                                Log.d(activity.log, "Table Full")
                                // Reached when a new affordable request arrives after every seat
                                // is taken.
                                activity.gameRepository.privateTableHandle(tableId).update(mapOf("AwaitingPlayers" to false))
                                activity.gameRepository.joinRequestPrivateTable(
                                    tableId,
                                    documentSnapshot.id,
                                    "Denied",
                                    0,
                                    "",
                                    "",
                                    documentSnapshot.getDouble("GemBalance")!!,
                                    documentSnapshot.getDouble("BonusWallet")!!
                                )
                                activity.requestListener!!.remove()
                            }
                        }
                    } else {
                        // Senders who cannot cover the stake are denied, but the listener keeps
                        // running, so later requests are still processed.
                        Log.d("gamelog", "Selected ${activity.selectedGem} Balance $userBalance")
                        activity.gameRepository.joinRequestPrivateTable(tableId, documentSnapshot.id, "Denied", 0, "", "", documentSnapshot.getDouble("GemBalance")!!, documentSnapshot.getDouble("BonusWallet")!!)
                    }
                }
            }
        }
    }
}
