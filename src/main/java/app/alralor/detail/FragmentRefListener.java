/*
 * Carries one fixed RequestListFragment; TransactionsResultHandler passes it to
 * RequestListAdapter.
 */
package app.alralor.detail;

public final class FragmentRefListener {
    public final RequestListFragment fragment;

    public FragmentRefListener(RequestListFragment fragment) {
        this.fragment = fragment;
    }
}
