/*
 * Handles choosing a table stake in the lobby. If the stake is within the gem balance recovered
 * from gemHash, it opens PrivateRoomActivity with the user, stake, table, both balances and
 * service charge as extras. Otherwise it shows the not-enough-gems toast.
 */
package app.lobby

import android.content.Intent
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.PrivateRoomActivity

class TableJoinClickListener(val host: LobbyHost, val selectedGem: Int, val table: String): View.OnClickListener {

    override fun onClick(v: View?) {
        // Only the GemBalance value is checked here, not BonusWallet.
        if(selectedGem <= host.activity.gemHash!!.getHashToOrigin()) {
            val i = Intent(host.activity, PrivateRoomActivity::class.java)
            i.putExtra("User", host.activity.user)
            i.putExtra("SelectedGem", selectedGem)
            i.putExtra("Table", table)
            i.putExtra("GemBalance",  host.activity.gemHash!!.getHashToOrigin())
            i.putExtra("BonusWallet",  host.activity.beanHash!!.getHashToOrigin())
            i.putExtra("ServiceCharge",  host.activity.serviceCharge)
            host.activity.startActivity(i)
        } else {
            host.activity.toastError(host.activity.resources.getString(R.string.no_gem))
        }
    }
}
