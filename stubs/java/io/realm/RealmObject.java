package io.realm;

import rx.Observable;

/**
 * Stand-in for Realm's base class of stored objects (see Realm in this folder).
 */
public abstract class RealmObject {

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        // Emits once and completes, whereas Realm's observable emits again on every change.
        return Observable.just((E) this);
    }
}
