/*
 * Watches a Firestore query of seat documents for a matchmaking search and fills the search
 * activity's seats as players appear. Each new seat document, with an id from Player1 to Player4,
 * becomes a User stored at the matching index of userList. Its id is recorded in playerList, and
 * its profile picture is loaded into that seat's image view. When the seat that completes the
 * table arrives, judged by totalPlayers, the listener removes itself through the activity's stored
 * registration and asks the activity to start listening for the game.
 */
package app.lobby

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.view.SearchActivity
import com.makeramen.roundedimageview.RoundedImageView

class PlayerListListener(private val activity: SearchActivity) : EventListener<QuerySnapshot> {
    override fun onEvent(queryDocumentSnapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // A null or empty snapshot does nothing; the error argument is not read.
        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty) {
            // One set of Glide options is built per event and shared by every seat: RGB_565
            // decoding, centre crop, a placeholder while loading, a 512 by 512 size and automatic
            // disk caching.
            val options =
                RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop().placeholder(R.drawable.placeholder)
                    .override(512, 512).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            for (document in queryDocumentSnapshots) {
                // Skips any seat already in playerList.
                if (!activity.playerList.contains(document.id)) {
                    Log.d(activity.log, "Player Listener - " + document["PlayerID"].toString())
                    val player = User()
                    player.uid = document["UserID"].toString()
                    player.name = document["Username"].toString()
                    player.profilePic = document["ProfilePic"].toString()
                    activity.userList.add(player)
                    // A document id other than the four listed is logged and appended to userList,
                    // but it gets no slot, picture or playerList entry.
                    when (document.id) {
                        "Player1" -> {
                            activity.userList[0] = player
                            activity.playerList.add(document.id)
                            Glide.with(activity.applicationContext).load(player.profilePic).apply(options)
                                .into(activity.findViewById<View>(R.id.sPlayerOnePP) as RoundedImageView)
                        }
                        "Player2" -> {
                            activity.userList[1] = player
                            activity.playerList.add(document.id)
                            Glide.with(activity.applicationContext).load(player.profilePic).apply(options)
                                .into(activity.findViewById<View>(R.id.sPlayerTwoPP) as RoundedImageView)
                            // On a two-player table the second seat completes it, so the listener
                            // is removed before startGameListener and later snapshots no longer
                            // fill seats.
                            if (activity.totalPlayers == 2) {
                                activity.playerListListener!!.remove()
                                activity.startGameListener()
                            }
                        }
                        "Player3" -> {
                            activity.userList[2] = player
                            activity.playerList.add(document.id)
                            Glide.with(activity.applicationContext).load(player.profilePic).apply(options)
                                .into(activity.findViewById<View>(R.id.sPlayerThreePP) as RoundedImageView)
                            if (activity.totalPlayers == 3) {
                                activity.playerListListener!!.remove()
                                activity.startGameListener()
                            }
                        }
                        "Player4" -> {
                            activity.userList[3] = player
                            activity.playerList.add(document.id)
                            Glide.with(activity.applicationContext).load(player.profilePic).apply(options)
                                .into(activity.findViewById<View>(R.id.sPlayerFourPP) as RoundedImageView)
                            // The fourth seat always completes the table, so there is no
                            // totalPlayers check.
                            activity.playerListListener!!.remove()
                            activity.startGameListener()
                        }
                    }
                }
            }
        }
    }
}
