/*
 * Shows the registration form through data binding with RegistrationViewModel. Before binding, it
 * prefills the referral code from the "referrerUid" extra, or an empty string when absent. It
 * reports the view model's registrationState through RegistrationStateObserver. The login button
 * goes back to LoginActivity.
 */
package com.quasatia.ludogame.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.lobby.RegistrationStateObserver
import com.quasatia.ludogame.R
import com.quasatia.ludogame.databinding.ActivityRegistrationBinding
import com.quasatia.ludogame.viewmodel.RegistrationViewModel

class RegistrationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRegistrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        supportActionBar?.hide()

        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(RegistrationViewModel::class.java)
        // A referral link's referrer id is the referral code.
        viewModel.referralCode.set(intent.getStringExtra("referrerUid") ?: "")
        binding.viewmodel = viewModel
        viewModel.registrationState.observe(this, RegistrationStateObserver(this))

        binding.loginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // A new LoginActivity is started and this one finished, so Back does not reopen the
            // form.
            finish()
        }
    }
}
