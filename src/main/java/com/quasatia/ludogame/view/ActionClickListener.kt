/*
 * Routes each lobby button click to a LobbyActivity action chosen by the integer passed at
 * construction: sharing an invite text, showing a rewarded video ad, or opening one of the
 * activity's dialogs. Several actions check the user's uid first and show an error toast instead
 * when it is empty. The listener keeps no state of its own and reads everything from the activity.
 */
package com.quasatia.ludogame.view

import android.content.Intent
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo

// Handles the lobby's button clicks; the action index tells which button was pressed
internal class ActionClickListener(private val action : Int, private val activity : LobbyActivity) : View.OnClickListener {

    /**
     * An index with no matching branch falls through the when and the click does nothing.
     */
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                val shareIntent = Intent().apply {
                    // Inside apply, action resolves to the Intent's own property, not to the
                    // listener's action field.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "Je veux jouer à LudoGame avec toi! Veuillez installer, c'est un jeu de socièté génial!\n https://play.google.com/store/apps/details?id=com.quasatia.ludogame")
                    type = "text/plain"
                }
                // A null title leaves the chooser with the system's default heading.
                val intent = Intent.createChooser(shareIntent, null)
                activity.startActivity(intent)
            }
            1 -> {
                // Both ad branches force-unwrap the ad object, so the activity must have created
                // it before a click; the ad shows only while fewer than 10 have been seen today.
                if (activity.mRewardedVideoAd!!.isLoaded && activity.adsSeenToday < 10){
                    activity.mRewardedVideoAd!!.show()
                }
            }
            2 -> {
                if (activity.mRewardedVideoAd!!.isLoaded && activity.adsSeenToday < 10){
                    activity.mRewardedVideoAd!!.show()
                }
                // Unlike action 1, this branch tells the user when the daily limit of 10 has been
                // reached.
                if (activity.adsSeenToday >= 10){
                    activity.toastInfo(activity.getString(R.string.adsSeenToday))
                }
            }
            3 -> {
                // An empty uid leads to an error toast instead of the dialog; actions 6, 8 and 13
                // use the same check.
                if (activity.user.uid != ""){
                    activity.shopDialog()
                }else{
                    activity.toastError("Connect to the internet!")
                }
            }
            4 -> activity.showSendGemsDialog()
            5 -> { activity.openFacebookMessenger() }
            6 -> {
                if (activity.user.uid != ""){
                    activity.showOnlineDialog()
                }else{
                    activity.toastError("Connect to the internet!")
                }
            }
            7 -> {
                activity.showOfflineDialog()
            }
            8 -> {
                if (activity.user.uid != ""){
                    activity.showPrivateTableDialog()
                }else{
                    activity.toastError("Connect to the internet!")
                }
            }
            9 -> activity.showFriendRequestDialog()
            10 -> { activity.showSettingDialog() }
            11 -> activity.showProfileDialog()
            12 -> { activity.showTransactionDialog() }
            13 -> {
                if (activity.user.uid != ""){
                    activity.shopDialog()
                }else{
                    activity.toastError("Connect to the internet!")
                }
            }
            14 -> { activity.showLeaderboardDialog() }
        }
    }
}
