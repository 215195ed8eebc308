/*
 * Signs a user in by email and password, by Google or by Facebook, and opens registration. The
 * email button copies the form into LoginViewModel, and LoginStateObserver reacts to its
 * loginState. Google and Facebook both come back through onActivityResult. Each is then exchanged
 * for a Firebase credential on authRepository.mAuth, with GoogleSignInListener or
 * FacebookLoginListener handling the outcome. The public saveUserData overloads turn a Facebook
 * profile or a Google account into name, email and picture strings. They store these under
 * authRepository.userID and move on to the lobby only once createUserData calls back.
 */
package com.quasatia.ludogame.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.lobby.FacebookLoginListener
import app.lobby.GoogleSignInListener
import app.lobby.LoginStateObserver
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.quasatia.ludogame.R
import com.quasatia.ludogame.repository.AuthRepository
import com.quasatia.ludogame.repository.UserDataRepository
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.viewmodel.LoginViewModel
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {

    var log = "MyLog"
    var userDataRepository = UserDataRepository()
    private val authRepository = AuthRepository()
    /**
     * Request code that picks out the Google sign-in result in onActivityResult.
     */
    private val googleSignInCode = 9001
    /**
     * Collects Facebook login results; it sees them only because onActivityResult forwards every
     * result to it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        supportActionBar?.hide()

        val loginViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(LoginViewModel::class.java)
        loginViewModel.loginState.observe(this, LoginStateObserver(this))
        findViewById<Button>(R.id.loginButton).setOnClickListener {
            // The email is trimmed but the password is not, so spaces in a password count.
            loginViewModel.email.set(findViewById<EditText>(R.id.loginEmailET).text.toString().trim())
            loginViewModel.password.set(findViewById<EditText>(R.id.loginPasswordET).text.toString())
            loginViewModel.loginOnClick()
        }

        findViewById<Button>(R.id.registerButton).setOnClickListener {
            val registration = Intent(this, RegistrationActivity::class.java)
            // Hands on the referrer id this activity was started with, or null when there was
            // none.
            registration.putExtra("referrerUid", intent.getStringExtra("referrerUid"))
            startActivity(registration)
        }

        // The ID token requested here is what the Google credential is built from in
        // onActivityResult.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        findViewById<Button>(R.id.googleLoginButton).setOnClickListener {
            startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, googleSignInCode)
        }

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                authRepository.mAuth.signInWithCredential(FacebookAuthProvider.getCredential(token.token))
                    .addOnCompleteListener(this@LoginActivity, FacebookLoginListener(this@LoginActivity, token))
            }

            // A cancelled Facebook login shows nothing and leaves the screen as it is.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                toastError(getString(R.string.GoogleLogin))
            }
        })
        findViewById<Button>(R.id.facebookLoginButton).setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded for every request code, so the Facebook callback fires whichever login started
        // the activity.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleSignInCode) {
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled, which
                // the catch turns into a toast.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                // The access token argument is null; only the ID token is passed to build the
                // credential.
                authRepository.mAuth.signInWithCredential(GoogleAuthProvider.getCredential(account!!.idToken, null))
                    .addOnCompleteListener(this, GoogleSignInListener(this, account))
            } catch (e: ApiException) {
                toastError(getString(R.string.GoogleLogin))
            }
        }
    }

    /**
     * finish() drops the login screen, so Back from the lobby does not return here.
     */
    fun navigateToLobby() {
        startActivity(Intent(this, LobbyActivity::class.java))
        finish()
    }

    // First Facebook sign-in: the profile comes from the Graph API's "me" object.
    fun saveUserData(profile: JSONObject?) {
        // A missing picture object or url gives an empty string, as optString does for a missing
        // name or email.
        val picture = profile!!.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: ""
        saveUserData(profile.optString("name"), profile.optString("email"), picture)
    }

    // First Google sign-in: the profile comes from the Google account.
    fun saveUserData(account: GoogleSignInAccount?) {
        saveUserData(account!!.displayName ?: "", account.email ?: "", account.photoUrl?.toString() ?: "")
    }

    private fun saveUserData(name: String, email: String, profilePic: String) {
        // Social sign-ins store an empty profile picture fallback and an empty referral code, and
        // the lobby opens only from createUserData's callback.
        userDataRepository.createUserData(authRepository.userID, name, email, profilePic, "") { navigateToLobby() }
    }
}
