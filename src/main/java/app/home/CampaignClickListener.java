package app.home;

import android.os.Bundle;
import android.view.View;

import app.event.RsvpDetailFragment;
import navigation.FragmentNavigator;
import app.alralor.detail.ErrorEventCallback;
import app.alralor.detail.RequestListFragment;
import runtime.Checks;

import com.melbelix.baselib.bean.event.EventListItem;

/**
 * Opens the RSVP detail for an event. Events without a campaign id do nothing.
 */
public final class CampaignClickListener implements View.OnClickListener {

    public final EventListAdapter adapter;
    public final EventListItem event;

    public CampaignClickListener(EventListAdapter eventListAdapter, EventListItem eventListItem) {
        this.adapter = eventListAdapter;
        this.event = eventListItem;
    }

    @Override
    public void onClick(View view) {
        ErrorEventCallback errorEventCallback = adapter.clickListener;
        EventListItem event = this.event;
        Checks.notNull(event);
        String campaignId = event.getCampaignId();
        if (campaignId != null) {
            // The callback's delegate must be a RequestListFragment or the cast throws.
            FragmentNavigator navigatorActivity = (RequestListFragment) errorEventCallback.delegate;
            int i = RsvpDetailFragment.DEFAULT_INDEX;
            String type = event.getType();
            // A null type becomes the text "null" through String.valueOf.
            if (type == null) {
                type = String.valueOf(event.getType());
            }
            // The detail fragment receives the campaign id as event_id and the type as event_type.
            Bundle bundle = com.facebook.appevents.s_2.a("event_id", campaignId, "event_type", type);
            RsvpDetailFragment fragment = new RsvpDetailFragment();
            fragment.setArguments(bundle);
            navigatorActivity.navigate(fragment);
        }
    }
}
