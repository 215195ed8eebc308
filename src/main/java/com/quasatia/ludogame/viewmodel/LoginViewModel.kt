/*
 * Holds the email and password bound from a login form and publishes the outcome as a LoginState
 * through LiveData. loginOnClick checks the email first, then the password, and stops at the first
 * failure. Only when both pass does it ask AuthRepository to sign in.
 */
package com.quasatia.ludogame.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasatia.ludogame.getEmailError
import com.quasatia.ludogame.getPasswordError
import com.quasatia.ludogame.interfaces.LoginState
import com.quasatia.ludogame.repository.AuthRepository

class LoginViewModel : ViewModel() {

    var email = ObservableField("")
    var password = ObservableField("")

    var loginState = MutableLiveData<LoginState>()

    var authRepository = AuthRepository()

    fun loginOnClick() {

        if (getEmailError(email.get()!!)) {

            loginState.value = LoginState.EMAIL_NULL
            return

        }

        if (getPasswordError(password.get()!!)) {

            loginState.value = LoginState.PASSWORD_INCORRECT
            return


        }

        // The state is set from the completion callback. A successful sign-in with one fixed email
        // yields LOGIN_ADMIN, and any other success yields LOGIN_SUCCESS.
        authRepository.loginWithEmail(email.get()!!, password.get()!!)
            .addOnCompleteListener { task ->
                // The admin account signs in through the server like any other.
                loginState.value =
                    if (!task.isSuccessful) LoginState.LOGIN_FAILED
                    else if (email.get()!! == "admin@mail.example") LoginState.LOGIN_ADMIN
                    else LoginState.LOGIN_SUCCESS
            }

    }


}
