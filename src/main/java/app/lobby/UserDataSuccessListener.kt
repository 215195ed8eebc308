/*
 * Reads users/{uid} once. Balances arrive as doubles and are cut to whole numbers. They are kept
 * only in masked form through getSecureHash and shown as plain numbers in the tickers.
 */
package app.lobby

import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.makeramen.roundedimageview.RoundedImageView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getSecureHash
import com.quasatia.ludogame.view.LobbyActivity
import com.robinhood.ticker.TickerView

/**
 * Shows the signed-in user's name, picture and balances, then loads the transactions and the
 * leaderboard, and joins the table of an invite link if the lobby was opened from one.
 */
class UserDataSuccessListener(private val activity: LobbyActivity) : OnSuccessListener<DocumentSnapshot> {

    override fun onSuccess(document: DocumentSnapshot) {
        // A missing document stops here, so the transactions, the leaderboard and the invite-link
        // join below are skipped too.
        if (!document.exists()) {
            Log.d(activity.log, "No user data.")
            return
        }
        // A missing balance counts as 0, and a stored 12.7 shows as 12.
        val gems = (document.getDouble("GemBalance") ?: 0.0).toInt()
        val beans = (document.getDouble("BonusWallet") ?: 0.0).toInt()
        activity.user.uid = activity.authRepository.userID
        activity.user.name = "${document.get("Username")}"
        // An empty string means no picture, which skips the Glide load below.
        activity.user.profilePic = document.getString("ProfilePic") ?: ""
        activity.userEmail = document.getString("Email") ?: ""
        activity.gemHash = gems.getSecureHash()
        activity.beanHash = beans.getSecureHash()
        activity.findViewById<TickerView>(R.id.gemViewTV).text = "$gems"
        activity.findViewById<TickerView>(R.id.beanTV).text = "$beans"
        activity.findViewById<TextView>(R.id.lobbyPlayerNameTV).text = activity.user.name
        if (activity.user.profilePic != "") {
            // RGB_565 takes two bytes per pixel and the 512-pixel cap bounds the bitmap; the
            // placeholder shows until the image arrives.
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .override(512, 512)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(activity.applicationContext).load(activity.user.profilePic).apply(options)
                .into(activity.findViewById<RoundedImageView>(R.id.profilePicLobbyIV))
        }
        activity.getUserTransaction()
        activity.getLeaderboard()

        val table = activity.intent.getStringExtra("tableID")
        if (table != null) {
            // Removing the extra first keeps a later run of this listener from joining the same
            // table again.
            activity.intent.removeExtra("tableID")
            // Passes stake 0 and a null view, because no button was pressed here.
            TableJoinClickListener(LobbyHost(activity), 0, table).onClick(null)
        }
    }
}
