// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

public final class SetOptions {
    private SetOptions() {
    }

    public static SetOptions merge() {
        return new SetOptions();
    }
}
