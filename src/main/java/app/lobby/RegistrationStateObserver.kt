/*
 * Maps each registration state to a toast on the registration activity. On REGISTER_SUCCESS it
 * also opens the login screen and finishes this activity, so going back does not return to the
 * form.
 */
package app.lobby

import android.content.Intent
import androidx.lifecycle.Observer
import com.quasatia.ludogame.R
import com.quasatia.ludogame.interfaces.RegistrationState
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LoginActivity
import com.quasatia.ludogame.view.RegistrationActivity

class RegistrationStateObserver(private val activity: RegistrationActivity) : Observer<RegistrationState> {
    override fun onChanged(regState: RegistrationState?) {
        // A null state throws through the non-null assertion. Of the failure states, only
        // PASSWORD_INCORRECT uses an info toast rather than an error.
        when (regState!!) {
            RegistrationState.EMAIL_NULL -> activity.toastError(activity.getString(R.string.invalid_email_warning))
            RegistrationState.PASSWORD_INCORRECT -> activity.toastInfo(
                activity.getString(R.string.password_length_warning)
            )
            RegistrationState.USERNAME_EMPTY -> activity.toastError(activity.getString(R.string.username_warning))
            RegistrationState.REGISTER_FAILED -> activity.toastError(activity.getString(R.string.register_failed))
            RegistrationState.REGISTER_SUCCESS -> {
                activity.toastSuccess(activity.getString(R.string.registration_success))
                val intent = Intent(activity, LoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
