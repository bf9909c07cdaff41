/*
 * Keeps one RequestListFragment reference, fixed at construction, for later use.
 */
package app.alralor.detail;

public final class FragmentRefHolder {
    public final RequestListFragment fragment;

    public FragmentRefHolder(RequestListFragment fragment) {
        this.fragment = fragment;
    }
}
