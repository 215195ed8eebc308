// Part of the in-memory Firebase stand-in.
package com.google.firebase.auth;

public class AuthCredential {
    final String prefix;
    final String token;

    AuthCredential(String prefix, String token) {
        this.prefix = prefix;
        this.token = token;
    }
}
