/*
 * Sends the short link's URL as plain text through whichever app the user picks; with a null
 * title, the chooser shows its default heading.
 */
package app.lobby

import android.content.Intent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.quasatia.ludogame.view.PrivateRoomActivity

// Shares the private table's invite link through the system chooser.
class InviteLinkListener(private val activity: PrivateRoomActivity) : OnSuccessListener<ShortDynamicLink> {
    override fun onSuccess(link: ShortDynamicLink) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.shortLink.toString())
        activity.startActivity(Intent.createChooser(send, null))
    }
}
