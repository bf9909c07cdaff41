/*
 * Holds a DineFilterFragment2 reference that is fixed at construction.
 */
package app.dine;

public final class FilterOwnerRef {

    public final DineFilterFragment2 fragment;

    public FilterOwnerRef(DineFilterFragment2 owner) {
        this.fragment = owner;
    }

}
