package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Joins a private table by its id. The stake is not known yet: the host checks the balances and
 * sends it back with the acceptance.
 */
class JoinTableListener(
    private val activity: LobbyActivity,
    private val tableIDET: EditText,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val table = tableIDET.text.toString().trim()
        if (table.isEmpty()) {
            activity.toastError(activity.getString(R.string.EnterTableID))
        } else {
            dialog.dismiss()
            TableJoinClickListener(LobbyHost(activity), 0, table).onClick(view)
        }
    }
}
