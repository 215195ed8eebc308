/*
 * Holds a player's id, name and picture and can be passed between screens as a Parcelable. The
 * fields are written and read back in the same order: uid, name, profilePic. The no-argument
 * constructor gives empty strings.
 */
package com.quasatia.ludogame.model

import android.os.Parcel
import android.os.Parcelable

class User(var uid: String, var name: String, var profilePic: String) : Parcelable {

    constructor() : this("", "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(profilePic)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) =
            User(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
