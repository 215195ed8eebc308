/*
 * Swaps panels on click: the first panel and its button are hidden, the second panel is shown, and
 * the second button gives way to the third.
 */
package app.lobby

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class PanelSwitchClickListener(
    val firstPanel: LinearLayout,
    val firstButton: Button,
    val secondPanel: LinearLayout,
    val secondButton: Button,
    val thirdButton: Button) : View.OnClickListener {

    override fun onClick(view: View?) {
        firstPanel.visibility = View.GONE
        firstButton.visibility = View.GONE
        secondPanel.visibility = View.VISIBLE
        secondButton.visibility = View.GONE
        thirdButton.visibility = View.VISIBLE
    }
}
