/*
 * Acts as a back step for a multi-panel dialog. If either the yes or no button is visible, the
 * click restores the hint button, the first and second panels and the back button, and hides the
 * third panel, the panel layout and both yes/no buttons. Otherwise it closes the dialog.
 */
package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class ToggleViewsClickListener(
    val yesButton: Button,
    val noButton: Button,
    val hintButton: Button,
    val firstPanel : LinearLayout,
    val secondPanel : LinearLayout,
    val backButton: Button,
    val thirdPanel : LinearLayout,
    val panelLayout: LinearLayout,
    val dialog : Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if(yesButton.visibility == View.VISIBLE || noButton.visibility == View.VISIBLE){
            hintButton.visibility = View.VISIBLE
            firstPanel.visibility = View.VISIBLE
            secondPanel.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            thirdPanel.visibility = View.GONE
            panelLayout.visibility = View.GONE
            noButton.visibility = View.GONE
            yesButton.visibility = View.GONE
        }else{
            dialog.dismiss()
        }
    }
}
