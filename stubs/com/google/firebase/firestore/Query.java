// Part of the in-memory Firebase stand-in: the direct documents of one collection, filtered, ordered and limited.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore db, String path, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(db, path, plus(filters, field, FirebaseFirestore.copy(value)), orders, limit);
    }

    /**
     * Any mix of filters and orders runs here, while Firestore fails some combinations until a
     * composite index exists.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(db, path, filters, plus(orders, field, direction), limit);
    }

    /**
     * Zero or negative limits are kept here, while Firestore throws IllegalArgumentException for a
     * limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(db, path, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this, null, listener);
    }

    boolean touches(String docPath, Map<String, Object> old, Map<String, Object> now) {
        return docPath.startsWith(path + "/") && docPath.indexOf('/', path.length() + 1) < 0
                && (matches(old) || matches(now));
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : db.docs.subMap(path + "/", path + "0").entrySet()) {
                if (touches(e.getKey(), e.getValue(), null)) {
                    out.add(new QueryDocumentSnapshot(new DocumentReference(db, e.getKey()),
                            FirebaseFirestore.copyMap(e.getValue())));
                }
            }
        }
        out.sort((a, b) -> {
            for (Object[] o : orders) {
                int c = compare(a.data.get(o[0]), b.data.get(o[0]));
                if (c != 0) {
                    return o[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return 0;
        });
        return new QuerySnapshot(limit < 0 || limit >= out.size() ? out : out.subList(0, (int) limit));
    }

    private boolean matches(Map<String, Object> data) {
        if (data == null) {
            return false;
        }
        for (Object[] f : filters) {
            Object v = data.get(f[0]);
            if (!data.containsKey(f[0]) || !(v instanceof Number && f[1] instanceof Number
                    ? ((Number) v).doubleValue() == ((Number) f[1]).doubleValue() : Objects.equals(v, f[1]))) {
                return false;
            }
        }
        for (Object[] o : orders) {
            if (!data.containsKey(o[0])) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        // Values of different types compare as equal here, while Firestore sorts them by a fixed
        // type order, numbers before strings.
        return 0;
    }

    private static List<Object[]> plus(List<Object[]> list, Object a, Object b) {
        List<Object[]> out = new ArrayList<>(list);
        out.add(new Object[]{a, b});
        return out;
    }
}
