// Part of the in-memory Firebase stand-in.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliver(path, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(path, listener);
        return listener;
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        return Tasks.forResult(null);
    }
}
