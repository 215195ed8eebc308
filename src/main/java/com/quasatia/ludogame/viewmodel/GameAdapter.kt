/*
 * Lists coin amounts as tappable rows and reports each tap back to the screen through
 * GameAdapterListener. The selected array is read by position alongside numbers, so it must be at
 * least as long. It only decides each row's background color, and the adapter never changes it,
 * leaving the caller to update it and refresh the list.
 */
package com.quasatia.ludogame.viewmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasatia.ludogame.R

class GameAdapter(

    private val numbers: ArrayList<Int>, private val selected: Array<Boolean>,
    private val listener: GameAdapterListener

) :
    RecyclerView.Adapter<GameAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return numbers.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.gem.text = "${numbers[position]}\nCoin"

        if (selected[position])
            holder.row.setBackgroundColor(Color.parseColor("#33A8FF"))
        else
            holder.row.setBackgroundColor(Color.parseColor("#9D5968"))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_coin_item, parent, false)
        return MyViewHolder(v, listener)
    }


    interface GameAdapterListener {

        fun selectedNumber(number: Int, position: Int)

    }

    /**
     * Each holder registers itself as its row's click handler once, when it is created, not on
     * every bind.
     */
    inner class MyViewHolder(itemView: View, val pListener: GameAdapterListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val gem: TextView = itemView.findViewById<View>(R.id.entryGem) as TextView
        val row: RelativeLayout = itemView.findViewById<View>(R.id.coinRow) as RelativeLayout

        init {
            row.setOnClickListener(this)
        }

        override fun onClick(v: View?) {

            when (v!!.id) {

                R.id.coinRow -> {

                    // adapterPosition is read at click time rather than captured at bind, so the
                    // reported number follows the row's current position.
                    pListener.selectedNumber(numbers[adapterPosition], adapterPosition)

                }

            }


        }


    }


}
