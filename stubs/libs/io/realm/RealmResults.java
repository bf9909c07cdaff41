// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The stored objects a query matches; live, so each read sees the store as it is then. */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.matching().get(index);
    }

    @Override
    public int size() {
        return query.matching().size();
    }

    /** Deletes the matching objects from the Realm; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> objects = query.matching();
        if (objects.isEmpty()) {
            return false;
        }
        realm.remove(clazz, objects);
        return true;
    }
}
