// Part of the in-memory Firebase stand-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
