package app.lobby

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.quasatia.ludogame.R
import com.quasatia.ludogame.getHashToOrigin
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.LobbyActivity
import com.quasatia.ludogame.view.PrivateRoomActivity

/**
 * Opens a new private table (Table "1") with the selected stake, which gems plus beans must cover.
 */
class CreateTableListener(private val activity: LobbyActivity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val gems = activity.gemHash!!.getHashToOrigin()
        val beans = activity.beanHash!!.getHashToOrigin()
        if (activity.selectedGem <= gems + beans) {
            dialog.dismiss()
            val intent = Intent(activity, PrivateRoomActivity::class.java)
            intent.putExtra("User", activity.user)
            intent.putExtra("SelectedGem", activity.selectedGem)
            intent.putExtra("Table", "1")
            intent.putExtra("GemBalance", gems)
            intent.putExtra("BonusWallet", beans)
            intent.putExtra("ServiceCharge", activity.serviceCharge)
            activity.startActivity(intent)
        } else {
            activity.toastError(activity.getString(R.string.no_gem))
        }
    }
}
