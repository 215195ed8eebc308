/*
 * Each non-empty snapshot clears activity.userList and refills it in document order. Each player's
 * picture loads into the avatar slot at the list's current size, so the first document fills slot
 * 0 and the fourth fills slot 3.
 */
package app.lobby

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.makeramen.roundedimageview.RoundedImageView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.User
import com.quasatia.ludogame.view.PrivateRoomActivity

/**
 * An accepted joiner's view of the private table's seats (Player1..4, in seat order); from the first
 * snapshot on it also waits for the host to start.
 */
class RoomPlayerListener(private val activity: PrivateRoomActivity) : EventListener<QuerySnapshot> {

    /**
     * Indexed by how many players were added before, not by the PlayerID field.
     */
    private val avatars = intArrayOf(R.id.sPlayerOnePP1, R.id.sPlayerTwoPP1, R.id.sPlayerThreePP1, R.id.sPlayerFourPP1)

    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // A null or empty snapshot keeps the earlier list and count.
        if (snapshot == null || snapshot.isEmpty) return
        val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop().placeholder(R.drawable.placeholder)
            .override(512, 512).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        activity.userList.clear()
        for (document in snapshot) {
            val player = User("${document["UserID"]}", "${document["Username"]}", "${document["ProfilePic"]}")
            Glide.with(activity.applicationContext).load(player.profilePic).apply(options)
                .into(activity.findViewById<RoundedImageView>(avatars[activity.userList.size]))
            activity.userList.add(player)
        }
        // playersFound is the number of seat documents in this snapshot, for example 3 when three
        // seats are taken.
        activity.playersFound = activity.userList.size
        // Checked on every snapshot, but waiting for the host starts only while startListener is
        // still null.
        if (activity.startListener == null) activity.startGameListener()
    }
}
