/*
 * Records the gem amount picked in the online game list on the activity and moves the selected
 * flag to the picked position before redrawing the list.
 */
package com.quasatia.ludogame.view

import android.util.Log
import com.quasatia.ludogame.viewmodel.GameAdapter

internal class OnlineGameListener(private val activity : LobbyActivity) : GameAdapter.GameAdapterListener {

    override fun selectedNumber(number: Int, position: Int) {
        activity.selectedGem = number
        // Clears the previous choice so that only one flag stays true.
        activity.gemSelected[activity.gemSelected.indexOf(true)] = false
        activity.gemSelected[position] = true
        activity.mAdapter.notifyDataSetChanged()
        Log.d(activity.log, "Gem Selected - " + activity.selectedGem)
    }
}
