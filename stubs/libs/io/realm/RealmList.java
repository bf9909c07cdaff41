// Stand-in for Realm Java (io.realm): served, but it needs a bytecode transformer Maven does not run; an in-memory store with only the members this app calls.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
