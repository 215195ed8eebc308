package app.lobby

import android.app.Dialog
import android.view.View
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Opens a new private table (Table "1") with the selected stake, as an invite's join button opens one.
 */
class CreateTableListener(private val activity: LobbyActivity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        TableJoinClickListener(LobbyHost(activity), activity.selectedGem, "1").onClick(view)
    }
}
