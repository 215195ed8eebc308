// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> docs;

    QuerySnapshot(List<QueryDocumentSnapshot> docs) {
        this.docs = docs;
    }

    public boolean isEmpty() {
        return docs.isEmpty();
    }

    public int size() {
        return docs.size();
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(docs);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return new ArrayList<>(docs).iterator();
    }
}
