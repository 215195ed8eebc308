/*
 * View click listener that dismisses the dialog it was constructed with.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.view.View

class CloseDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
