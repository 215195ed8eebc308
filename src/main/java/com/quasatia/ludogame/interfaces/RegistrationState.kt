/*
 * Possible outcomes of a registration attempt, from input errors to success.
 */
package com.quasatia.ludogame.interfaces

enum class RegistrationState {
    EMAIL_NULL, PASSWORD_INCORRECT, USERNAME_EMPTY, REGISTER_FAILED, REGISTER_SUCCESS
}
