/*
 * Possible outcomes of a login attempt, including an admin login.
 */
package com.quasatia.ludogame.interfaces

enum class LoginState {
    EMAIL_NULL, PASSWORD_INCORRECT, LOGIN_ADMIN, LOGIN_SUCCESS, LOGIN_FAILED
}
