// Part of the in-memory Firebase stand-in: objects are files in a temporary folder, keyed by their path.
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private File root;

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Not part of Firebase's FirebaseStorage; StandInServer.reset() calls it through reflection.
     */
    private static synchronized void reset() {
        if (INSTANCE.root != null) {
            delete(INSTANCE.root);
            INSTANCE.root = null;
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File file(String path) throws IOException {
        synchronized (FirebaseStorage.class) {
            if (root == null) {
                root = Files.createTempDirectory("firebase-storage").toFile();
            }
            return new File(root, path);
        }
    }
}
