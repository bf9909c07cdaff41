/*
 * Pairs a DineListFragment with a Kotlin ObjectRef, a holder whose element can be replaced after
 * capture. Both are fixed at construction.
 */
package app.dine;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class DineFavoriteCallbackBinder {

    public final DineListFragment fragment;

    public final ObjectRef updater;

    public DineFavoriteCallbackBinder(DineListFragment fragment, ObjectRef updater) {
        this.fragment = fragment;
        this.updater = updater;
    }
}
