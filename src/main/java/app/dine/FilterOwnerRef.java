package app.dine;

/**
 * Holds only the owning DineFilterFragment2 and nothing else.
 */
public final class FilterOwnerRef {

    public final DineFilterFragment2 owner;

    public FilterOwnerRef(DineFilterFragment2 owner) {
        this.owner = owner;
    }

}
