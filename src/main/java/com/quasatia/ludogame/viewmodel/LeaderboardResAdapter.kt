/*
 * Shows leaderboard entries in list order with a 1-based rank. The first three rows show their
 * rank on a medal background, and the rest show a plain rank number. Each entry's name and spent
 * value fill two text views, while the player image view is looked up but not set here. Every
 * branch sets the visibility of both rank views, because a recycled row may have shown the other
 * style.
 */
package com.quasatia.ludogame.viewmodel

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.LeaderboardEntry

class LeaderboardResAdapter(

    private val leaderboard: List<LeaderboardEntry>

) : RecyclerView.Adapter<LeaderboardResAdapter.LeaderboardViewHolder>() {

    override fun getItemCount(): Int = leaderboard.size

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {

        val winner = leaderboard[position]

        holder.name!!.text = winner.name
        holder.spent!!.text = winner.spent
        Log.e("leading", "onBindViewHolder: ${itemCount}")

        // The position is compared as a string. Positions 0, 1 and 2 pick medal_1, medal_2 and
        // medal_3, and the text shows position + 1, so position 2 shows 3.
        when (position.toString()) {

            "0" -> {

                Log.e("leading", "onBindViewHolder: ${position.toString()}")
                holder.count!!.visibility = View.GONE
                holder.specialCountTV.visibility = View.VISIBLE
                holder.specialCountTV.text = (position + 1).toString()

                holder.specialCountTV.setBackgroundResource(R.drawable.medal_1)

            }


            "1" -> {

                Log.e("leading", "onBindViewHolder: ${position.toString()}")
                holder.count!!.visibility = View.GONE
                holder.specialCountTV.visibility = View.VISIBLE
                holder.specialCountTV.text = (position + 1).toString()

                holder.specialCountTV.setBackgroundResource(R.drawable.medal_2)

            }

            "2" -> {

                Log.e("leading", "onBindViewHolder: ${position.toString()}")
                holder.count!!.visibility = View.GONE
                holder.specialCountTV.visibility = View.VISIBLE
                holder.specialCountTV.text = (position + 1).toString()

                holder.specialCountTV.setBackgroundResource(R.drawable.medal_3)

            }

            else -> {

                // From position 3 on, the medal view is hidden and the plain count shows the rank;
                // for example, position 9 shows 10.
                holder.specialCountTV.visibility = View.GONE
                holder.count!!.visibility = View.VISIBLE

                holder.count!!.text = (position + 1).toString()
                Log.e("leading", "onBindViewHolder: ${position.toString()}")

            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_leaderboard_item, parent, false)
        return LeaderboardViewHolder(v)


    }

    inner class LeaderboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView? = itemView.findViewById<View>(R.id.winnerNameTV) as? TextView
        var spent: TextView? = itemView.findViewById<View>(R.id.winningsTV) as? TextView
        var count: TextView? = itemView.findViewById<View>(R.id.leaderboard_count_tv) as? TextView
        var playerPicIV: ImageView? =
            itemView.findViewById<View>(R.id.leaderboard_player_iv) as? ImageView
        /**
         * Unlike the other fields, this uses a non-null cast, so building a holder from a row
         * layout without this view fails at once.
         */
        var specialCountTV: TextView =
            itemView.findViewById<View>(R.id.leaderboard_count_special_tv) as TextView

    }


}
