/*
 * A friend-list entry: display name, user id, e-mail and picture.
 */
package com.quasatia.ludogame.model

data class Friend(val name: String, val uid: String, val email: String, val profilePic: String)
