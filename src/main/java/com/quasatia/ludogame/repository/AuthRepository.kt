package com.quasatia.ludogame.repository

import com.google.firebase.auth.FirebaseAuth

class AuthRepository {

    val mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    // The signed-in user's id, or "" when nobody is signed in.
    val userID: String
        get() = mAuth.currentUser?.uid ?: ""

    fun loginWithEmail(email: String, password: String) = mAuth.signInWithEmailAndPassword(email, password)

    fun registerWithEmail(email: String, password: String) = mAuth.createUserWithEmailAndPassword(email, password)
}
