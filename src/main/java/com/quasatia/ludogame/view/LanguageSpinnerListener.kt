/*
 * Stores the spinner position the user picks under the languageIndex preference; apply writes in
 * the background, and clearing the selection leaves the stored value unchanged.
 */
package com.quasatia.ludogame.view

import android.content.SharedPreferences
import android.view.View
import android.widget.AdapterView

class LanguageSpinnerListener(private val preferences: SharedPreferences) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val editor = preferences.edit()
        editor.putInt("languageIndex", position)
        editor.apply()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
