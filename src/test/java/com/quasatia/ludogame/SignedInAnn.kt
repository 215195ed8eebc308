package com.quasatia.ludogame

import com.google.firebase.StandInServer
import com.google.firebase.auth.FirebaseAuth
import com.quasatia.ludogame.repository.UserDataRepository

// Test helper: a fresh stand-in server with Ann signed in and her user record; returns her uid.
fun signInAnn(gems: Int, beans: Int): String {
    StandInServer.reset()
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@test.com", "secret1")
    val uid = FirebaseAuth.getInstance().currentUser!!.uid
    UserDataRepository().saveUserData(uid, "Ann", "ann@test.com", "", gems, beans)
    return uid
}
