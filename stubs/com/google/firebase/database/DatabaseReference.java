// Part of the in-memory Firebase stand-in.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliver(path, listener);
    }
}
