/*
 * Shows a list of Transaction records, one row per entry, in transaction_single_item. Each row's
 * type, amount, date and details are copied straight into four text views. The adapter keeps the
 * list it was given, so later changes show only after the usual RecyclerView notify calls.
 */
package com.quasatia.ludogame.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.Transaction

class TransactionListResAdapter(
    private val transactions: List<Transaction>
) : RecyclerView.Adapter<TransactionListResAdapter.TransactionViewHolder>() {

    override fun getItemCount(): Int = transactions.size

    /**
     * All four fields are rewritten on every bind, so a recycled row keeps nothing from its
     * previous transaction.
     */
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.type.text = transaction.type
        holder.amount.text = transaction.amount
        holder.date.text = transaction.date
        holder.details.text = transaction.details
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.transaction_single_item, parent, false)
        return TransactionViewHolder(v)
    }

    /**
     * Views are looked up once per inflated row and reused on every bind.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val type: TextView = itemView.findViewById<View>(R.id.transactionType) as TextView
        val amount: TextView = itemView.findViewById<View>(R.id.transactionAmount) as TextView
        val date: TextView = itemView.findViewById<View>(R.id.transactionDate) as TextView
        val details: TextView = itemView.findViewById<View>(R.id.transactionDetails) as TextView
    }
}
