// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        super(ref, data);
    }
}
