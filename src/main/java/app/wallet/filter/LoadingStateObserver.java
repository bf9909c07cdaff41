/*
 * Maps a Boolean from LiveData onto the owner's consent state: true calls updateConsent(FALSE,
 * true) and false calls updateConsent(TRUE, false).
 */
package app.wallet.filter;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer<Boolean> {
    public final BespokeDollarsFragment owner;

    public LoadingStateObserver(BespokeDollarsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Boolean value) {
        Boolean state = value;
        BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;

        // A null value throws NullPointerException here when it is unboxed.
        boolean addHeader = state;
        BespokeDollarsFragment fragment = this.owner;
        if (addHeader) {
            fragment.updateConsent(Boolean.FALSE, true);
            return;
        }
        fragment.updateConsent(Boolean.TRUE, false);
    }
}
