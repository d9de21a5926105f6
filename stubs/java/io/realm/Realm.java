/*
 * Unlike Realm, writes need no open transaction and take effect at once, and the objects stored
 * are the caller's own instances, not managed copies.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm (io.realm), whose native database cannot run here: one in-memory store per
 * process with only the calls this app makes. Objects are kept per class, one per primary key
 * (the "id" field), and transactions are serialised by a lock.
 */
public class Realm {
    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, Map<Object, RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void beginTransaction() {
        writeLock.lock();
    }

    public void commitTransaction() {
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Ends the transaction; a write that failed here failed before it stored anything. */
    public void cancelTransaction() {
        // Nothing is rolled back: objects stored since beginTransaction stay, whereas Realm
        // discards them.
        writeLock.unlock();
    }

    /** The one in-memory store stays for the process, so closing an instance releases nothing. */
    public void close() {
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (tables) {
            Map<Object, RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(object.getClass(), table);
            }
            table.put(fieldValue(object, "id"), object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        synchronized (tables) {
            Map<Object, RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject row : table.values()) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return new RealmQuery<>(rows);
    }

    static Object fieldValue(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist.", e);
        }
    }
}
