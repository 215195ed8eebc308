/*
 * Runs when a matchmaking search times out. Unless a player was accepted, it removes the request
 * listener, deletes the table using the activity's gem and player count, and leaves the search.
 */
package app.lobby

import com.quasatia.ludogame.view.SearchActivity

class SearchTimeoutTask(private val activity: SearchActivity) : Runnable {
    override fun run() {
        if (!activity.accepted) {
            activity.requestListener!!.remove()
            activity.gameRepository.deleteTable(activity.tableID, activity.selectedGem, activity.totalPlayers)
            activity.leaveSearch()
        }
    }
}
