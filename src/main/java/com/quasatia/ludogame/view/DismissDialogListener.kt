/*
 * Closes the given dialog on any click, whichever view was tapped.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.view.View

class DismissDialogListener(private val dialog : Dialog) : View.OnClickListener{

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
