/*
 * LiveData observer for string values on the request list. The value is ignored, and each change
 * reloads reservations only while the parking tab is selected.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

public final class StringChangeObserver implements Observer {
    public final RequestListFragment fragment;

    public StringChangeObserver(RequestListFragment requestListFragment) {
        fragment = requestListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String it = (String) obj;
        RequestListFragment requestListFragment = fragment;
        if (requestListFragment.parkingSelected) {
            requestListFragment.loadReservations();
        }
    }
}
