// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, db.read(path));
    }

    public Task<Void> set(Map<String, Object> data) {
        return db.apply(path, data, false, false);
    }

    /**
     * Every SetOptions acts as a full merge here, while Firestore's mergeFields options write only
     * the named fields.
     */
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        return db.apply(path, data, true, false);
    }

    public Task<Void> update(Map<String, Object> data) {
        return db.apply(path, data, false, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        // A dotted name such as a.b stays one literal key here, while Firestore treats it as a
        // nested field path.
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(null, this, listener);
    }
}
