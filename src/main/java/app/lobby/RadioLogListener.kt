/*
 * Logs the label of the radio button that becomes checked in the dialog, wrapped in dashes so any
 * leading or trailing spaces in the text are visible.
 */
package app.lobby

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.quasatia.ludogame.view.LobbyActivity

class RadioLogListener(private val activity: LobbyActivity,
                       private val dialog: Dialog) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val radio : RadioButton = dialog.findViewById<View>(checkedId) as RadioButton
        Log.d(activity.log, "-" + radio.text.toString() + "-")
    }
}
