/*
 * Closes a board dialog and leaves the board screen. Mode 0 starts a new search and carries over
 * the user, the player count and the selected gem. Mode 1 returns to the lobby and shows an
 * interstitial ad if one is loaded. Both modes dismiss the dialog and call removeListeners before
 * starting the next activity, then finish the board so it leaves the back stack.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.LudoBoardActivity
import com.quasatia.ludogame.view.SearchActivity

class LudoBoardDialogListener: View.OnClickListener{

    val activity: Any
    val dialog: Any
    val mode: Int

    constructor(mode: Int, activity: Any, dialog: Any){
        this.activity=activity
        this.dialog=dialog
        this.mode=mode
    }
    override fun onClick(v: View?) {
        when(mode){
            0->{
                (dialog as Dialog).dismiss()
                (activity as LudoBoardActivity).removeListeners()
                val intent=Intent(activity, SearchActivity::class.java)
                // SearchActivity reads selectedGem under the key "SelectedGem", so these keys
                // must match its reads.
                intent.putExtra("User", activity.user)
                intent.putExtra("TotalPlayers", activity.totalPlayers)
                intent.putExtra("SelectedGem", activity.selectedGem)
                activity.startActivity(intent)
                activity.finish()
            }
            1->{
                (dialog as Dialog).dismiss()
                (activity as LudoBoardActivity).removeListeners()
                val intent=Intent(activity, LobbyActivity::class.java)
                activity.startActivity(intent)

                // interstitialAd must be set, or the !! throws. The ad is shown after the lobby is
                // started but before the board finishes.
                if(activity.interstitialAd!!.isLoaded()){
                    activity.interstitialAd!!.show()
                }

                activity.finish()
            }
            else->throw NullPointerException()
        }

    }
}
