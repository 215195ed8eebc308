/*
 * Each change to the user's invite document can become a full-screen, transparent dialog built
 * from the exit-confirmation layout. Its text and exit button are relabelled for joining, and the
 * close icon only dismisses the dialog.
 */
package app.lobby

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.quasatia.ludogame.R
import com.quasatia.ludogame.view.DismissDialogListener
import com.quasatia.ludogame.view.LobbyActivity

/**
 * Pops up a friend's invite to a private table; its join button goes through TableJoinClickListener.
 * The invite is deleted once shown.
 */
class LobbyHost(val activity: LobbyActivity) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Deleting the invite below fires this listener again with a document that no longer
        // exists, and this check drops it. Nothing is shown while the lobby is finishing.
        if (value == null || !value.exists() || activity.isFinishing) return
        // A missing TableID gives the text "null".
        val table = "${value.getLong("TableID")}"
        // A missing fee reads as 0.
        val entryFee = (value.getLong("EntryFee") ?: 0).toInt()
        // The invite is removed before the dialog shows, so it won't pop up again on a later
        // snapshot, whatever the user answers.
        value.reference.delete()

        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_exit_confirmation)
        dialog.findViewById<TextView>(R.id.exitDetails).text =
            activity.getString(R.string.InviteDetails, value.getString("From"), table, entryFee)
        val joinButton = dialog.findViewById<Button>(R.id.exitGameBtn)
        joinButton.text = activity.getString(R.string.Join)
        joinButton.setOnClickListener(TableJoinClickListener(this, entryFee, table))
        dialog.findViewById<ImageView>(R.id.closeExitDialog).setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }
}
