// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
