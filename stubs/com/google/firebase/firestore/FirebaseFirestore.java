// Part of the in-memory Firebase stand-in: the document store (document path -> fields) and its snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Registration> regs = new ArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    private static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.docs.clear();
            for (Registration r : INSTANCE.regs) {
                r.removed = true;
            }
            INSTANCE.regs.clear();
        }
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /**
     * Settings can be replaced at any time here, while Firestore throws IllegalStateException once
     * the instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    synchronized Map<String, Object> read(String path) {
        return copyMap(docs.get(path));
    }

    synchronized Task<Void> apply(String path, Map<String, ?> changes, boolean merge, boolean update) {
        Map<String, Object> old = docs.get(path);
        if (update && old == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        Map<String, Object> data = (merge || update) && old != null ? copyMap(old) : new HashMap<>();
        change(data, changes, merge);
        write(path, data);
        return Tasks.forResult(null);
    }

    synchronized void write(String path, Map<String, Object> data) {
        Map<String, Object> old = data == null ? docs.remove(path) : docs.put(path, data);
        for (Registration r : new ArrayList<>(regs)) {
            if (r.doc != null ? r.doc.getPath().equals(path) : r.query.touches(path, old, data)) {
                r.fire();
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized ListenerRegistration listen(Query query, DocumentReference doc, EventListener<?> listener) {
        Registration r = new Registration(query, doc, (EventListener<Object>) listener);
        regs.add(r);
        r.fire();
        return r;
    }

    @SuppressWarnings("unchecked")
    private static void change(Map<String, Object> data, Map<String, ?> changes, boolean deep) {
        for (Map.Entry<String, ?> e : changes.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue(), old = data.get(k);
            Number inc = v instanceof FieldValue ? ((FieldValue) v).inc : null;
            if (!(old instanceof Number) && inc != null) {
                data.put(k, inc);
            } else if (old instanceof Long && inc instanceof Long) {
                data.put(k, (Long) old + (Long) inc);
            } else if (inc != null) {
                data.put(k, ((Number) old).doubleValue() + inc.doubleValue());
            } else if (deep && v instanceof Map && old instanceof Map) {
                change((Map<String, Object>) old, (Map<String, ?>) v, true);
            } else {
                // Without merge, a FieldValue inside a nested map is stored as the object itself
                // here, while Firestore applies the increment at that nested field.
                data.put(k, copy(v));
            }
        }
    }

    // Stores values as the server does: whole numbers as Long, Float as Double, maps and lists copied.
    static Object copy(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float) {
            return ((Float) v).doubleValue();
        }
        if (v instanceof Map) {
            return copyMap((Map<?, ?>) v);
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) v) {
                list.add(copy(o));
            }
            return list;
        }
        return v;
    }

    static Map<String, Object> copyMap(Map<?, ?> m) {
        if (m == null) {
            return null;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) {
            out.put(String.valueOf(e.getKey()), copy(e.getValue()));
        }
        return out;
    }

    private final class Registration implements ListenerRegistration {
        final Query query;
        final DocumentReference doc;
        private final EventListener<Object> listener;
        volatile boolean removed;

        Registration(Query query, DocumentReference doc, EventListener<Object> listener) {
            this.query = query;
            this.doc = doc;
            this.listener = listener;
        }

        void fire() {
            Object snapshot = doc != null ? doc.snapshot() : query.snapshot();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                regs.remove(this);
            }
        }
    }
}
