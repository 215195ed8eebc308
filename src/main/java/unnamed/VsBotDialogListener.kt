/*
 * Handles a bot game dialog. Mode 0 restarts VsBotActivity with the same totalPlayers, and mode 1
 * returns to the lobby. Both modes dismiss the dialog first and finish the current activity after
 * starting the next one.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.VsBotActivity

class VsBotDialogListener: View.OnClickListener{

    val activity: Any
    val dialog: Any
    val mode: Int

    constructor(mode:Int, activity: Any, dialog: Any){
        this.activity=activity
        this.dialog=dialog
        this.mode=mode
    }
    override fun onClick(v: View?) {
        when(mode){
            0->{
                (dialog as Dialog).dismiss()
                // The cast here smart-casts activity, so the lines below use its members directly.
                val intent=Intent(activity as VsBotActivity, VsBotActivity::class.java)
                // The key is "totalPlayers" in lower camel case, unlike the "TotalPlayers" key
                // sent to SearchActivity. The restarted activity must read this exact key.
                intent.putExtra("totalPlayers",activity.totalPlayers)
                activity.startActivity(intent)
                activity.finish()
            }
            1->{
                (dialog as Dialog).dismiss()
                val intent=Intent(activity as VsBotActivity, LobbyActivity::class.java)
                activity.startActivity(intent)

                // Requires mInterstitialAd to be set; an ad that has not loaded is skipped and the
                // lobby still opens.
                if(activity.mInterstitialAd!!.isLoaded()){
                    activity.mInterstitialAd!!.show()
                }

                activity.finish()
            }
            else->throw NullPointerException()
        }

    }
}
