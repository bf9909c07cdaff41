/*
 * Opens the RSVP detail screen for a campaign in the event list. On click it reads the campaign id
 * and type from the event, packs them into a bundle under "event_id" and "event_type", and starts
 * an RsvpDetailFragment through the fragment held by the adapter's click callback.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import app.event.RsvpDetailFragment;
import me.yokeyword.fragmentation.SupportFragment;
import app.alralor.detail.ErrorEventCallback;
import app.alralor.detail.RequestListFragment;
import kotlin.jvm.internal.Intrinsics;

import com.melbelix.baselib.bean.event.EventListItem;
import androidx.core.os.BundleKt;
import kotlin.Pair;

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
        Intrinsics.checkNotNull(event);
        String campaignId = event.getCampaignId();
        // An event without a campaign id does nothing on click.
        if (campaignId != null) {
            // The callback's delegate is cast to RequestListFragment, so it must be one here.
            SupportFragment navigatorActivity = (RequestListFragment) errorEventCallback.delegate;
            String type = event.getType();
            if (type == null) {
                // String.valueOf on a null reference returns the text "null", so a missing type is
                // sent as "null".
                type = String.valueOf(event.getType());
            }
            Bundle bundle = BundleKt.bundleOf(new Pair("event_id", campaignId), new Pair("event_type", type));
            RsvpDetailFragment fragment = new RsvpDetailFragment();
            fragment.setArguments(bundle);
            navigatorActivity.start(fragment);
        }
    }
}
