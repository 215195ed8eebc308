package app.lobby

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

/**
 * Moves from the first panel to the second. No click here brings the first panel back.
 */
class PanelSwitchClickListener(
    val firstPanel: Ref.ObjectRef<LinearLayout>,
    val firstButton: Button,
    val secondPanel: Ref.ObjectRef<LinearLayout>,
    val secondButton: Button,
    val thirdButton: Button) : View.OnClickListener {

    override fun onClick(view: View?) {
        firstPanel.element.visibility = View.GONE
        firstButton.visibility = View.GONE
        secondPanel.element.visibility = View.VISIBLE
        secondButton.visibility = View.GONE
        thirdButton.visibility = View.VISIBLE
    }
}
