/*
 * Reads the admin settings snapshot from the Firebase realtime database and copies it into
 * LobbyActivity: the comma-separated gem list, the exchange rate, charges and bonuses, and the
 * paired shop gem and price lists. Every path, whether success, missing data or cancellation, ends
 * by calling getUserDataFirestore, so user data loading follows the settings attempt.
 */
package com.quasatia.ludogame.view

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.quasatia.ludogame.R
import com.quasatia.ludogame.model.AdminData
import com.quasatia.ludogame.toastError
import android.util.Log

class GemListValueListener(private val activity : LobbyActivity) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        activity.toastError(activity.getString(R.string.CheckInternet))
        activity.getUserDataFirestore()
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val data = snapshot.getValue(AdminData::class.java)
        if (data != null){
            //GETTING GEM LIST
            val gemList = data.coinList.split(",")
            for (item in gemList)
                // Each item must parse as an Int; "10,20" yields gemArray [10, 20], and values are
                // appended, so a second delivery of data adds them again.
                activity.gemArray.add(item.toInt())
            Log.d(activity.log, "Selected - " + activity.gemArray[0])

            //SETTING SELECTED GEM
            activity.selectedGem = activity.gemArray[0]
            // All flags start false, so no position is marked selected at this point.
            activity.gemSelected = Array(activity.gemArray.size) { i -> false }
            activity.selectedGem = activity.gemArray[0]

            //SET ADMIN SET DATA
            activity.beanExchangeRate = data.beanExchangeRate
            activity.serviceCharge = data.serviceCharge
            activity.signupBonusBeans = data.signupBonus
            activity.signupGem = data.signupGem
            activity.referBonus = data.referBonus
            activity.beansPerAd = data.beansPerAd

            //getting shop gem and amount list
            val gemLs = data.shopGem.split(",")
            val amountLs = data.shopAmount.split(",")
            // Prices are read at the gem list's positions, so shopAmount needs at least as many
            // entries as shopGem; "5,10" with "0.99,1.99" pairs 5 with 0.99.
            for((i, _) in gemLs.withIndex()){
                activity.shopGemList.add(gemLs[i].toInt())
                activity.shopAmountList.add(amountLs[i].toDouble())
            }

            activity.getUserDataFirestore()
            Log.d(activity.log, "Getting user data from IF.")
        }else{
            activity.toastError("Check your internet!")
            activity.getUserDataFirestore()
        }
    }
}
