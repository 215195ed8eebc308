/*
 * Uses the same dialog pattern for a private game. Mode 0 moves to the private room, and mode 1
 * returns to the lobby with an interstitial ad when one is loaded. Each branch dismisses the
 * dialog and calls removeListeners on the PrivateGameActivity before it starts the next activity
 * and finishes this one.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.PrivateGameActivity
import com.quasatia.ludogame.view.PrivateRoomActivity

class PrivateGameDialogListener: View.OnClickListener{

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
                (activity as PrivateGameActivity).removeListeners()
                val intent=Intent(activity, PrivateRoomActivity::class.java)
                intent.putExtra("User", activity.user)
                intent.putExtra("SelectedGem", activity.selectedGem)
                // The table is stored as the String "1", so the room screen must read it as a
                // string extra, not as an int.
                intent.putExtra("Table", "1")
                activity.startActivity(intent)
                activity.finish()
            }
            1->{
                (dialog as Dialog).dismiss()
                (activity as PrivateGameActivity).removeListeners()
                val intent=Intent(activity, LobbyActivity::class.java)
                activity.startActivity(intent)

                // interstitialAd must be non-null here, or the !! throws.
                if(activity.interstitialAd!!.isLoaded()){
                    activity.interstitialAd!!.show()
                }

                activity.finish()
            }
            else->throw NullPointerException()
        }

    }
}
