// Stands in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignIn: the account is
// read from the extras of the intent made by GoogleSignInClient.getSignInIntent().
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    static final String EMAIL = "stub.google.email", NAME = "stub.google.name";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are ignored, so requested scopes or ID token settings have no effect.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EMAIL) == null)
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EMAIL), data.getStringExtra(NAME)));
    }
}
