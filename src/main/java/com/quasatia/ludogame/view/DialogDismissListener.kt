/*
 * Click listener that dismisses the held dialog, cast from Any, for mode 0 or 1; any other mode
 * throws NullPointerException when clicked.
 */
package com.quasatia.ludogame.view

import android.app.Dialog
import android.view.View

class DialogDismissListener(private val mode: Int, private val dialog: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (dialog as Dialog).dismiss()
            }
            1 -> {
                (dialog as Dialog).dismiss()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
