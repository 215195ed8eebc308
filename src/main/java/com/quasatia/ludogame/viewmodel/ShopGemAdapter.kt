/*
 * Lists the shop's gem packs from two parallel lists, where gems[i] and amounts[i] describe the
 * same pack. Each row shows the gem count and a price. The price is taken from skuDetails by the
 * same position when billing has supplied that many items, otherwise from amounts. Tapping a row
 * reports gem, amount and position to ShopAdapterCallback.
 */
package com.quasatia.ludogame.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.quasatia.ludogame.R

// Lists the shop's gem packs; the store price is shown once billing has listed the item.
class ShopGemAdapter(
    private val gems: ArrayList<Int>,
    private val amounts: ArrayList<Double>,
    private val callback: ShopAdapterCallback,
    private val skuDetails: List<SkuDetails>
) : RecyclerView.Adapter<ShopGemAdapter.ShopViewHolder>() {

    /**
     * The count comes from gems, so amounts needs at least as many entries or binding throws.
     */
    override fun getItemCount(): Int = gems.size

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.gem.text = "${gems[position]}"
        // For example, with 5 packs and 3 SkuDetails, rows 0 to 2 show store prices and rows 3 and
        // 4 show the raw amounts.
        holder.price.text = if (position < skuDetails.size) skuDetails[position].price else "${amounts[position]}"
        holder.row.setOnClickListener {
            // Uses the position captured when bound, so a row reports the pack it was showing
            // then.
            callback.shopItemClicked(gems[position], amounts[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_shop_item, parent, false)
        return ShopViewHolder(v)
    }

    interface ShopAdapterCallback {
        fun shopItemClicked(gem: Int, amount: Double, index: Int)
    }

    inner class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val row: RelativeLayout = itemView.findViewById<View>(R.id.shopSingleItem) as RelativeLayout
        val gem: TextView = itemView.findViewById<View>(R.id.shopItemGem) as TextView
        val price: TextView = itemView.findViewById<View>(R.id.shopItemPrice) as TextView
    }
}
