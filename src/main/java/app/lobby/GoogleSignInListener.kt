/*
 * Completes a Google-credential Firebase sign-in, then looks up the user's stored record by uid. A
 * known user goes to the lobby, while a new user has the Google account given at construction
 * saved through the activity. A failed sign-in and a failed lookup both show the same EmailUsed
 * error string.
 */
package app.lobby

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.quasatia.ludogame.R
import com.quasatia.ludogame.toastError
import com.quasatia.ludogame.toastInfo
import com.quasatia.ludogame.toastSuccess
import com.quasatia.ludogame.view.LoginActivity

class GoogleSignInListener(private val activity: LoginActivity, private val account: GoogleSignInAccount?) : OnCompleteListener<AuthResult> {
    override fun onComplete(authTask: Task<AuthResult>) {
        if (authTask.isSuccessful) {
            Log.d(activity.log, "Google login - handleSignInResult : Successful")
            val user = authTask.result!!.user
            activity.userDataRepository.getUserData(user!!.uid).get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val document = task.result
                        // A missing record marks a first sign-in. The nullable account is passed
                        // on unchanged for saving, with no further profile request.
                        if (document!!.exists()) {
                            activity.toastSuccess(activity.getString(R.string.LginSuccess))
                            activity.navigateToLobby()
                        } else {
                            activity.toastInfo(activity.getString(R.string.AccountReg))
                            activity.saveUserData(account)
                        }
                    } else {
                        Log.d(activity.log, "Failed with: ", task.exception)
                        activity.toastError(activity.getString(R.string.EmailUsed))
                    }
                }
        } else {
            // Unlike the lookup failure, this branch logs nothing.
            activity.toastError(activity.getString(R.string.EmailUsed))
        }
    }
}
