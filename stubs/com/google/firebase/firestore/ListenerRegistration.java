// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
