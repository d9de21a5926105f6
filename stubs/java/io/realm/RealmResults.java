package io.realm;

import java.util.AbstractList;
import java.util.List;

import rx.Observable;

/**
 * Stand-in for Realm's query results (see Realm in this folder): a read-only list of the rows found.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Emits this fixed list once, whereas Realm's results update and emit again on changes.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.just(this);
    }
}
