/*
 * Starts a matchmaking search from the lobby dialog when the player can cover the selected stake.
 * The checked radio label becomes a player count, and selectedGem is compared with the sum of the
 * two balances decoded by getHashToOrigin. If the balances cover it, the dialog closes and
 * SearchActivity opens with the user, count, stake, both balances and service charge. Otherwise
 * the no_gem error is shown and the dialog stays open.
 */
package app.lobby

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.SearchActivity

class PlayClickListener(private val activity: LobbyActivity,
                        private val group: RadioGroup,
                        private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        Log.d(activity.log, "Play Clicked")
        val selectedId = group.checkedRadioButtonId
        val radio = dialog.findViewById<View>(selectedId) as RadioButton
        // Same label mapping as the bot dialog: "2J" is 2, "3J" is 3 and anything else is 4.
        val players = when (radio.text.toString()) {
            "2J" -> 2
            "3J" -> 3
            else -> 4
        }
        // Check For GEM Count
        if(activity.selectedGem <= getHashToOrigin(activity.gemHash!!) +
                getHashToOrigin(activity.beanHash!!)) {
            dialog.dismiss()
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("User", activity.user)
            intent.putExtra("TotalPlayers", players)
            intent.putExtra("SelectedGem", activity.selectedGem)
            // Both balances are decoded again for the extras, so SearchActivity receives the same
            // figures the stake was checked against.
            intent.putExtra("GemBalance", getHashToOrigin(activity.gemHash!!))
            intent.putExtra("BonusWallet",getHashToOrigin(activity.beanHash!!))
            intent.putExtra("ServiceCharge", activity.serviceCharge)
            activity.startActivity(intent)
        }
        else{
            activity.toastError(activity.resources.getString(R.string.no_gem))
        }
    }
}
