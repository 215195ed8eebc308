/*
 * Handles one lobby menu button per instance. The mode fixed at construction picks the branch of
 * onClick that runs. The untyped target is cast to what that branch needs: a LobbyActivity for
 * modes 0 to 2 and a Dialog for mode 3. A wrong target type shows up only at click time, as a
 * ClassCastException.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.LoginActivity

/**
 * Lobby menu actions by mode: 0 signs out, 1 shares an invite, 2 opens the store page, 3 closes a
 * dialog. For mode 3 the target argument must be that Dialog.
 */
class LobbyMenuListener: View.OnClickListener{


    /**
     * Typed as Any so that one class can serve both activity buttons and dialog buttons; each
     * branch casts it.
     */
    val target: Any
    val mode: Int

    constructor(mode:Int, target: Any){
        this.target=target
        this.mode=mode
    }

    override fun onClick(v: View?) {
        when(mode){
            0-> {
                FirebaseAuth.getInstance().signOut()

                (target as LobbyActivity).toastInfo(target.getString(R.string.SignOut))
                // Because target is a val, the cast above smart-casts it, so these lines use it as
                // a LobbyActivity without casting again. Finishing the lobby removes it from the
                // back stack, so pressing back does not return to it.
                val intent = Intent(target, LoginActivity::class.java)
                target.startActivity(intent)
                target.finish()
            }
            1->{

                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)

                intent.putExtra(Intent.EXTRA_TEXT,
                    "Je veux jouer \u00e0 LudoGame avec toi! Veuillez installer, c'est un jeu de soci\u00e8t\u00e9 g\u00e9nial!\n https://play.google.com/store/apps/details?id=com.quasatia.ludogame")

                intent.setType("text/plain")
                // A null title gives the chooser no heading, and the chooser lets the user pick
                // the sharing app on each click.
                val shareIntent = Intent.createChooser(intent, null)
                (target as LobbyActivity).startActivity(shareIntent)
            }
            2->{

                val uri = Uri.parse("market://details?id=" + (target as LobbyActivity).packageName)
                val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                // These flags open the store in its own separate task, and that task is not kept
                // in the history once the user leaves it.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                // ActivityNotFoundException is thrown when no installed app handles the market
                // URI; the store's web page opens instead.
                try {
                    target.startActivity(myAppLinkToMarket)
                } catch (e: ActivityNotFoundException) {
                    target.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" +
                                target.packageName)))
                }
            }
            3->{
                (target as Dialog).dismiss()
            }
            else->throw NullPointerException()
        }


    }


}
