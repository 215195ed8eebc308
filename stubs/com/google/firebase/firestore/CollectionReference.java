// Part of the in-memory Firebase stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Any id is accepted here, while Firestore throws IllegalArgumentException when the path does
     * not name a document, for example an id with one slash.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(db, path + "/" + id);
    }

    public DocumentReference document() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        while (id.length() < 20) {
            id.append(chars.charAt(ThreadLocalRandom.current().nextInt(chars.length())));
        }
        return document(id.toString());
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference doc = document();
        doc.set(data);
        return Tasks.forResult(doc);
    }
}
