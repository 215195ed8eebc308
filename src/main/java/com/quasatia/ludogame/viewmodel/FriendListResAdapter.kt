/*
 * Shows Friend records as rows, each with a name, a profile picture loaded through Glide and a
 * button that sends a join-table invite carrying the table id, the entry fee and the sender's
 * name. onCreateViewHolder inflates the row and stores its Context in the shared context field.
 * onBindViewHolder later uses that field for Glide and for the toasts, so a row must be created
 * before any bind. Friends with an empty name are shown as a blank row rather than being left out
 * of the count.
 */
package com.quasatia.ludogame.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.Friend
import com.quasatia.ludogame.repository.UserDataRepository
import com.makeramen.roundedimageview.RoundedImageView

class FriendListResAdapter(
    private val friends: List<Friend>,
    private val tableEntryFee: Int,
    private val tableId: Int,
    private val myName: String
) :
    RecyclerView.Adapter<FriendListResAdapter.FriendViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call from the inflated view; because it is lateinit,
     * reading it before the first row is created throws.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = friends[position]

        if (friend.name != "") {

            holder.name!!.text = friend.name

            // An empty picture URL clears any pending or finished Glide load, so the recycled
            // image view does not keep the previous friend's picture.
            if (friend.profilePic != "") {

                // RGB_565 decoding uses two bytes per pixel instead of four, and override(512,
                // 512) caps the decoded size, which keeps bitmap memory small for a scrolling
                // list.
                val options: RequestOptions =
                    RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .override(512, 512)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                Glide.with(context.applicationContext)
                    .load(friend.profilePic)
                    .apply(options)
                    .into(holder.friendImageView!!)

            } else Glide.with(context.applicationContext).clear(holder.friendImageView!!)

            // The listener is replaced on every bind, so the click always captures the friend at
            // this position; each click sends another request.
            holder.share!!.setOnClickListener {

                // A new repository is made per click; the success and failure listeners only show
                // a short toast using the row's context.
                UserDataRepository()
                    .sendJoinTableReqToFriend(friend.uid, myName, tableId, tableEntryFee)
                    .addOnSuccessListener {
                        Toast.makeText(context, "Invite sent", Toast.LENGTH_SHORT).show()
                    }
                    .addOnFailureListener {
                        Toast.makeText(context, "Invite not sent", Toast.LENGTH_SHORT).show()
                    }

            }

        } else {
            // A recycled row keeps nothing of the friend it showed before.
            holder.name!!.text = ""
            Glide.with(context.applicationContext).clear(holder.friendImageView!!)
            // Without removing the listener, a blank row could still send an invite to the friend
            // it last showed.
            holder.share!!.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.invite_friend_single_item, parent, false
        )

        context = view.context
        return FriendViewHolder(view)

    }

    /**
     * Looks up the three row views once per inflated row; the safe casts leave a field null if the
     * view is missing or of another type, and the binds then dereference them with !!.
     */
    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView? = itemView.findViewById<View>(R.id.playerName) as? TextView
        var share: TextView? = itemView.findViewById<View>(R.id.sendInviteBtn) as? TextView
        var friendImageView: RoundedImageView? =
            itemView.findViewById<View>(R.id.friendImageView) as? RoundedImageView

    }


}
