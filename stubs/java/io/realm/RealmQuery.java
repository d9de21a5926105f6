package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's query (see Realm in this folder): filters a snapshot of one class's rows.
 */
public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    /**
     * Filters at once over the snapshot that where took, unlike Realm's lazy queries, whose
     * results stay live.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        List<E> matching = new ArrayList<>();
        for (E row : rows) {
            Object field = Realm.fieldValue(row, fieldName);
            if (value == null ? field == null : value.equals(field)) {
                matching.add(row);
            }
        }
        return new RealmQuery<>(matching);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }
}
