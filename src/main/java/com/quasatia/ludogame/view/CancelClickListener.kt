/*
 * Shared dialog button listener that cancels whichever dialog reported the click.
 */
package com.quasatia.ludogame.view

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
