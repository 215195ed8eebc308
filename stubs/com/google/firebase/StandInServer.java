// Part of the in-memory Firebase stand-in: reset() gives tests a clean server (auth accounts and user,
// Firestore data and listeners, Realtime Database reseeded, storage emptied).
package com.google.firebase;

import java.lang.reflect.Method;

public final class StandInServer {
    private StandInServer() {
    }

    public static void reset() {
        for (String c : new String[]{"auth.FirebaseAuth", "firestore.FirebaseFirestore",
                "database.FirebaseDatabase", "storage.FirebaseStorage"}) {
            try {
                Method m = Class.forName("com.google.firebase." + c).getDeclaredMethod("reset");
                m.setAccessible(true);
                m.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
