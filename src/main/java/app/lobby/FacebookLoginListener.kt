/*
 * Completes a Facebook-credential Firebase sign-in. On success it looks up the signed-in user's
 * stored record by uid and sends a known user straight to the lobby. For a first-time user it asks
 * the Facebook Graph API for the profile and hands it to the activity to save. The access token
 * given at construction is used only for that profile request. A failed sign-in and a failed
 * record lookup both show the same error toast.
 */
package app.lobby

import android.os.Bundle
import android.util.Log
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LoginActivity
import org.json.JSONObject

class FacebookLoginListener(private val activity: LoginActivity, private val token: AccessToken) : OnCompleteListener<AuthResult> {
    override fun onComplete(authTask: Task<AuthResult>) {
        if (authTask.isSuccessful) {
            Log.d(activity.log, "signInWithCredential:success")
            val user = authTask.result!!.user
            activity.userDataRepository.getUserData(user!!.uid).get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val document = task.result
                        // An existing record means the account was set up before, so no profile
                        // fetch is needed.
                        if (document!!.exists()) {
                            activity.toastSuccess("Login Successful!")
                            activity.navigateToLobby()
                        } else {
                            activity.toastInfo("Account Registered!")
                            // This callback runs when the network reply arrives. A null object or
                            // a failing save is caught and only printed, so no further toast
                            // follows.
                            val request = GraphRequest.newMeRequest(token) { `object`: JSONObject?, _ ->
                                try {
                                    Log.d(activity.log, `object`!!.toString())
                                    activity.saveUserData(`object`)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val parameters = Bundle()
                            // Limits the reply to name, email and a 120 by 120 picture.
                            parameters.putString("fields", "name,email,picture.width(120).height(120)")
                            request.parameters = parameters
                            request.executeAsync()
                        }
                    } else {
                        Log.d(activity.log, "Failed with: ", task.exception)
                        activity.toastError(activity.getString(R.string.GoogleLogin))
                    }
                }
        } else {
            activity.toastError(activity.getString(R.string.GoogleLogin))
            Log.w(activity.log, "signInWithCredential:failure", authTask.exception)
        }
    }
}
