/*
 * Validates the registration form, creates the account and its user data, and reports each outcome
 * by setting registrationState. The checks run in order email, password, username, and the first
 * failure sets its state and returns. Only after Firebase registration succeeds and createUserData
 * calls back does REGISTER_SUCCESS appear. A failed registration sets REGISTER_FAILED without a
 * reason.
 */
package com.quasatia.ludogame.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasatia.ludogame.getEmailError
import com.quasatia.ludogame.getPasswordError
import com.quasatia.ludogame.interfaces.RegistrationState
import com.quasatia.ludogame.repository.AuthRepository
import com.quasatia.ludogame.repository.UserDataRepository

class RegistrationViewModel : ViewModel() {

    var email = ObservableField("")
    var username = ObservableField("")
    var referralCode = ObservableField("")
    var password = ObservableField("")

    var registrationState = MutableLiveData<RegistrationState>()

    var authRepository = AuthRepository()
    var userDataRepository = UserDataRepository()

    fun registerOnClick() {

        // Fields start as empty strings, so get()!! only fails if a binding has set one to null.
        if (getEmailError(email.get()!!)) {
            registrationState.value = RegistrationState.EMAIL_NULL
            return
        }

        if (getPasswordError(password.get()!!)) {
            registrationState.value = RegistrationState.PASSWORD_INCORRECT
            return
        }

        if (username.get()!!.trim().isEmpty()) {
            registrationState.value = RegistrationState.USERNAME_EMPTY
            return
        }

        // The email is used untrimmed, while username and referral code are trimmed below.
        authRepository.registerWithEmail(email.get()!!, password.get()!!)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The account's uid keys the user data; the profile picture is empty for email
                    // registrations.
                    userDataRepository.createUserData(
                        task.result!!.user!!.uid, username.get()!!.trim(), email.get()!!, "",
                        referralCode.get()!!.trim()
                    ) { registrationState.value = RegistrationState.REGISTER_SUCCESS }
                } else {
                    registrationState.value = RegistrationState.REGISTER_FAILED
                }
            }
    }
}
