// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One process-wide store of objects by class. Writes need an open transaction; cancelling it
 * (or a failing executeTransaction) restores what was stored when it began. Storing an object also
 * stores the objects and lists it refers to, each under its own class.
 */
public class Realm implements java.io.Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * One instance serves every thread, with no init or configuration needed; the real library
     * hands out thread-confined instances that throw when used from another thread.
     */
    private static final Realm DEFAULT = new Realm();

    private Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<Object>> beforeTransaction;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized boolean isInTransaction() {
        return beforeTransaction != null;
    }

    public synchronized void beginTransaction() {
        if (beforeTransaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        // The snapshot copies the lists but not the objects in them, so cancelling brings back
        // which objects are stored while edits made to their fields stay; Realm itself rolls those
        // back too.
        beforeTransaction = copy(tables);
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        beforeTransaction = null;
    }

    public synchronized void cancelTransaction() {
        checkInTransaction();
        tables = beforeTransaction;
        beforeTransaction = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores the object and what it refers to; one with the primary key of a stored object replaces it. */
    public synchronized void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        // The caller's own object is kept, so later edits to it show in the store even outside a
        // transaction; Realm instead copies the values and leaves the object unmanaged.
        store(object, new IdentityHashMap<>());
    }

    /** The store is one for the whole process and holds no file, so closing an instance frees nothing. */
    public void close() {
    }

    public synchronized void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    synchronized void checkInTransaction() {
        if (beforeTransaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objectsOf(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        // A copy, so later writes never change a list already returned, unlike Realm's live
        // results.
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized void remove(Class<?> clazz, Collection<?> objects) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            Map<Object, Boolean> removed = new IdentityHashMap<>();
            for (Object object : objects) {
                removed.put(object, Boolean.TRUE);
            }
            table.removeIf(removed::containsKey);
        }
    }

    private void store(Object object, Map<Object, Boolean> seen) {
        if (object == null || seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        List<Object> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        Field primaryKey = primaryKey(object.getClass());
        boolean replaced = false;
        for (int i = 0; i < table.size(); i++) {
            Object stored = table.get(i);
            if (stored == object || (primaryKey != null
                    && Objects.equals(fieldValue(stored, primaryKey), fieldValue(object, primaryKey)))) {
                table.set(i, object);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            table.add(object);
        }
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = fieldValue(object, field);
                if (value instanceof RealmModel) {
                    store(value, seen);
                } else if (value instanceof RealmList) {
                    for (Object element : (RealmList<?>) value) {
                        if (element instanceof RealmModel) {
                            store(element, seen);
                        }
                    }
                }
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object fieldValue(Object object, Field field) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<Class<?>, List<Object>> copy(Map<Class<?>, List<Object>> tables) {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }
}
