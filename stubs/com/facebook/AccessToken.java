// Stands in for Facebook's com.facebook.AccessToken of the local account. The token is
// "facebook:<email>", the form the Firebase Auth stand-in accepts.
package com.facebook;

public class AccessToken {
    final String email;
    final String name;

    public AccessToken(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getToken() {
        return "facebook:" + email;
    }

    public String getUserId() {
        return Integer.toString(Math.abs(email.hashCode()));
    }
}
