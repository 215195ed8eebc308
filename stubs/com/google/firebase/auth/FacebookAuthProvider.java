// Part of the in-memory Firebase stand-in.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook:", accessToken);
    }
}
