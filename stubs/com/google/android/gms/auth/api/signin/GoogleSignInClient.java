// Stands in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignInClient. The
// sign-in intent carries the local account, read from the system properties stub.google.email and
// stub.google.name; the screen starts it for a result and gets it back as the result data.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(GoogleSignIn.EMAIL, System.getProperty("stub.google.email", "player@gmail.example"))
                .putExtra(GoogleSignIn.NAME, System.getProperty("stub.google.name", "Google Player"));
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
