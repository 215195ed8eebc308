// Part of the in-memory Firebase stand-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google:", idToken);
    }
}
