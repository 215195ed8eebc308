/*
 * Swaps views on click: hideButton and panel become GONE, so they take no space, while layout and
 * showButton become visible.
 */
package app.lobby

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class SwitchViewsClickListener(val hideButton: Button,
                               val panel : LinearLayout,
                               val layout: LinearLayout,
                               val showButton: Button) : View.OnClickListener {

    override fun onClick(view: View?) {
        hideButton.visibility = View.GONE
        panel.visibility = View.GONE
        layout.visibility = View.VISIBLE
        showButton.visibility = View.VISIBLE
    }
}
