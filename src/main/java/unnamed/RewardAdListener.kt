package unnamed

import android.app.Dialog
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Mode 0 offers a rewarded video; mode 1 closes the Dialog passed as the activity argument.
 */
class RewardAdListener: View.OnClickListener{

    val activity: Any
    val mode: Int

    constructor(mode:Int, activity: Any){
        this.activity=activity
        this.mode=mode
    }

    override fun onClick(v: View?) {
        when(mode){
            0-> {
                // The video shows only if it is loaded and fewer than 10 ads were seen today.
                if ((activity as LobbyActivity).mRewardedVideoAd!!.isLoaded()
                    && activity.adsSeenToday < 10
                ) {
                    activity.mRewardedVideoAd!!.show()
                }


                // At 10 or more the limit toast is shown instead; an unloaded ad under the limit
                // does nothing.
                if(activity.adsSeenToday>=10){
                    activity.toastInfo(activity.getString(R.string.AdsNo))
                }
            }

            1->{
                (activity as Dialog).dismiss()
            }


            else->throw NullPointerException()
        }


    }

}
