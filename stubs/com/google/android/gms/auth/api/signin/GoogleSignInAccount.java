// Stands in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignInAccount.
// The id token is "google:<email>", the form the Firebase Auth stand-in accepts.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getIdToken() {
        return "google:" + email;
    }

    public String getId() {
        return Integer.toHexString(email.hashCode());
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
