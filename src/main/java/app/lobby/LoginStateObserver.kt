/*
 * Maps each observed login state to a toast on the login activity; only LOGIN_SUCCESS also moves
 * on, by navigating to the lobby.
 */
package app.lobby

import androidx.lifecycle.Observer
import com.quasatia.ludogame.R
import com.quasatia.ludogame.interfaces.LoginState
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LoginActivity

class LoginStateObserver(private val activity: LoginActivity) : Observer<LoginState> {
    override fun onChanged(loginState: LoginState?) {
        // A null emission throws here through the non-null assertion.
        when (loginState!!) {
            LoginState.EMAIL_NULL -> activity.toastError(activity.getString(R.string.invalid_email_warning))
            // A wrong password is reported with the length warning string, and as an info toast
            // rather than an error.
            LoginState.PASSWORD_INCORRECT -> activity.toastInfo(activity.getString(R.string.password_length_warning))
            LoginState.LOGIN_ADMIN -> activity.toastInfo(activity.getString(R.string.login_admin))
            LoginState.LOGIN_FAILED -> activity.toastError(activity.getString(R.string.login_failed))
            LoginState.LOGIN_SUCCESS -> {
                activity.toastSuccess(activity.getString(R.string.login_successful))
                activity.navigateToLobby()
            }
        }
    }
}
