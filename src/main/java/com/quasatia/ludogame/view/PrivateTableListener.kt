/*
 * Stores the gem amount picked in the private table list on the activity, moves the one selected
 * flag to its position and refreshes the adapter.
 */
package com.quasatia.ludogame.view

import com.quasatia.ludogame.viewmodel.GameAdapter

internal class PrivateTableListener(private val activity : LobbyActivity) : GameAdapter.GameAdapterListener {

    override fun selectedNumber(number: Int, position: Int) {
        activity.selectedGem = number
        activity.gemSelected[activity.gemSelected.indexOf(true)] = false
        activity.gemSelected[position] = true

        activity.mAdapter.notifyDataSetChanged()
    }
}
