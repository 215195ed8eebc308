/*
 * Handles the two profile option buttons. Mode 0 opens profile editing and mode 1 starts image
 * picking, both on the LobbyActivity. A user name of zero length is treated as being offline and
 * only raises an error toast. The dialog is dismissed after the action in either case.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.view.LobbyActivity

class ProfileClickListener: View.OnClickListener{
    val activity: Any
    val dialog: Any
    val mode: Int

    constructor(mode:Int, activity: Any, dialog: Any){
        this.activity=activity
        this.dialog=dialog
        this.mode=mode
    }
    override fun onClick(v: View?) {
        when(mode){
            0->{
                // This name check stands in for a connectivity check, and it must pass for either
                // action to run.
                if((activity as LobbyActivity).user.name.length>0){
                    activity.showEditProfileDialog()
                }else{
                    activity.toastError("Please connect to the internet!")
                }
                (dialog as Dialog).dismiss()
            }
            1->{
                if((activity as LobbyActivity).user.name.length>0){
                    activity.pickProfileImage()
                }else{
                    activity.toastError("Please connect to the internet!")
                }
                (dialog as Dialog).dismiss()
            }


            else->throw NullPointerException()
        }

    }
}
