package app.home2;

/**
 * Wraps the TasteListFragment whose items are tapped, and the reference cannot change after construction.
 */
public final class StateHolder {
    public final TasteListFragment target;

    public StateHolder(TasteListFragment target) {
        this.target = target;
    }
}
