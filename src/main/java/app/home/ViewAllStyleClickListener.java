/*
 * On click, asks the profile view model to fetch the profile for the request list fragment that
 * the event adapter's callback delegates to. The call passes that fragment's profile params,
 * false, and two consumers built on the fragment with kind 0.
 */
package app.home;

import android.view.View;

import app.alralor.detail.DispatchedConsumer;
import app.alralor.detail.ErrorEventCallback;
import app.alralor.detail.OpenFragmentConsumer;
import app.alralor.detail.RequestListFragment;

public final class ViewAllStyleClickListener implements View.OnClickListener {

    public final EventListAdapter fragment;

    public ViewAllStyleClickListener(EventListAdapter eventListAdapter) {
        this.fragment = eventListAdapter;
    }

    @Override
    public void onClick(View view) {
        ErrorEventCallback errorEventCallback = fragment.clickListener;
        final RequestListFragment requestListFragment = (RequestListFragment) errorEventCallback.delegate;
        requestListFragment.profileViewModel.getValue().fetchProfile(requestListFragment, requestListFragment.getProfileParams(), false, new DispatchedConsumer(requestListFragment, 0), new OpenFragmentConsumer(requestListFragment, 0));
    }
}
