// Part of the in-memory Firebase stand-in: one JSON-like tree (maps, Long, Double, String, Boolean, lists),
// seeded from seed.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private Map<String, Object> root;

    private FirebaseDatabase() {
        seed();
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    private static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.seed();
        }
    }

    @SuppressWarnings("unchecked")
    private void seed() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("seed.json")) {
            root = (Map<String, Object>) fromJson(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the Firebase stand-in is not on the class path", e);
        }
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            Map<String, Object> m = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) v).keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, fromJson(((JSONObject) v).get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                l.add(fromJson(((JSONArray) v).get(i)));
            }
            return l;
        }
        return v == JSONObject.NULL ? null : copy(v);
    }

    public DatabaseReference getReference(String path) {
        // Only leading and trailing slashes are trimmed here, while Firebase throws a
        // DatabaseException for paths containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", ""));
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            // A step into a list gives null here, while Firebase keeps arrays as children keyed by
            // index, so a step such as 0 reaches an element.
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    void deliver(String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    // Whole numbers become Long, others Double; maps and lists are copied.
    static Object copy(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float) {
            return ((Float) v).doubleValue();
        }
        if (v instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(copy(o));
            }
            return l;
        }
        return v;
    }
}
