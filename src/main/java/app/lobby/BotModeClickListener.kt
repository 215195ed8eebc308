/*
 * Handles the confirm click of the bot-mode dialog. It closes the dialog, turns the checked radio
 * button's label into a player count and opens the bot game with that count, then finishes the
 * lobby activity.
 */
package app.lobby

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.VsBotActivity

class BotModeClickListener(
    private val activity: LobbyActivity,
    private val dialog: Dialog,
    private val group: RadioGroup) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        val selectedId = group.checkedRadioButtonId
        val radio = dialog.findViewById<View>(selectedId) as RadioButton
        // Label "2J" gives 2 and "3J" gives 3. Any other label falls through to 4.
        val players = when (radio.text.toString()) {
            "2J" -> 2
            "3J" -> 3
            else -> 4
        }
        val intent = Intent(activity, VsBotActivity::class.java)
        intent.putExtra("totalPlayers", players)
        activity.startActivity(intent)
        activity.finish()
    }
}
