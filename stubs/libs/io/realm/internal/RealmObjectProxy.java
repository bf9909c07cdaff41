// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm.internal;

/** Implemented only by the managed proxies Realm generates; none exist here. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
