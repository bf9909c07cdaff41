// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on the stored objects of one class. A field path may cross objects and lists
 * ("category.subCategory.value"); through a list it matches when any element matches.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> paths = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        paths.add(fieldName);
        values.add(value);
        return this;
    }

    /** Conditions are joined with and by default. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, this);
    }

    List<E> matching() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    public E findFirst() {
        for (E object : realm.objectsOf(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < paths.size(); i++) {
            if (!matches(object, paths.get(i).split("\\."), 0, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(Object object, String[] path, int index, Object value) {
        if (object instanceof Collection) {
            for (Object element : (Collection<?>) object) {
                if (matches(element, path, index, value)) {
                    return true;
                }
            }
            return false;
        }
        if (index == path.length) {
            return Objects.equals(object, value);
        }
        if (object == null) {
            return false;
        }
        return matches(Realm.fieldValue(object, Realm.field(object.getClass(), path[index])), path, index + 1, value);
    }
}
