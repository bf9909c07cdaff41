/*
 * Holds a reference to a DineFilterFragment and stores nothing else.
 */
package com.melbelix.app.fragment.dine;

public final class DineFilterHolder {
    public final DineFilterFragment fragment;

    public DineFilterHolder(DineFilterFragment dineFilterFragment) {
        this.fragment = dineFilterFragment;
    }
}
