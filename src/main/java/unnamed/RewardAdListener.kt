/*
 * Handles the reward ad dialog buttons: mode 0 acts on the LobbyActivity and mode 1 on the dialog.
 * Rewarded videos are capped at 10 per day through adsSeenToday.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Mode 0 offers a rewarded video; mode 1 closes the Dialog passed as the target argument.
 */
class RewardAdListener: View.OnClickListener{

    val target: Any
    val mode: Int

    constructor(mode:Int, target: Any){
        this.target=target
        this.mode=mode
    }

    override fun onClick(v: View?) {
        when(mode){
            0-> {
                // With adsSeenToday at 9 and a loaded ad, the video shows. At 10 the video is
                // skipped and the toast below explains why. An ad that has not loaded, while still
                // under the cap, does nothing.
                if ((target as LobbyActivity).mRewardedVideoAd!!.isLoaded()
                    && target.adsSeenToday < 10
                ) {
                    target.mRewardedVideoAd!!.show()
                }


                if(target.adsSeenToday>=10){
                    target.toastInfo(target.getString(R.string.AdsNo))
                }
            }

            1->{
                (target as Dialog).dismiss()
            }


            else->throw NullPointerException()
        }


    }

}
