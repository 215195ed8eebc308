// Part of the in-memory Firebase stand-in: a copy of one document (data null when it does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return ref.getId();
    }

    public DocumentReference getReference() {
        return ref;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.copy(data.get(field));
    }

    public String getString(String field) {
        // A non-string value throws ClassCastException here, while Firestore throws a
        // RuntimeException naming the field.
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }
}
