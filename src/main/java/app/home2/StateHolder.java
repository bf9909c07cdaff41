package app.home2;

/**
 * Wraps a single ViewState, and the reference cannot change after construction.
 */
public final class StateHolder {
    public final ViewState state;

    public StateHolder(ViewState state) {
        this.state = state;
    }
}
