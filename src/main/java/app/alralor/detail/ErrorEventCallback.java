package app.alralor.detail;

/**
 * Holds the event list screen for the row clicks of its adapter. (R8 had merged a Play services
 * measurement error-event listener into this class; that library code is left out.)
 */
public final class ErrorEventCallback {
    public final Object delegate;

    public ErrorEventCallback(Object delegate) {
        this.delegate = delegate;
    }
}
