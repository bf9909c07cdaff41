/*
 * Receives the event items for the request list fragment, shows or hides the empty text, and
 * creates or refreshes the event list adapter. It then consumes any pending deep link stored in
 * shared preferences. When the stored link's id query parameter equals an item's campaign id, it
 * opens an RSVP detail screen for the first match, passing the event id and type. Whenever a link
 * was stored, the stored value is cleared afterwards, so each link is acted on at most once.
 */
package app.alralor.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.event.EventListItem;

import app.databinding.TabbedListBinding;
import app.event.RsvpDetailFragment;
import app.home.EventListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import extensions.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class DeepLinkListHandler implements Function1<Object, Unit> {

    public final RequestListFragment fragment;

    public DeepLinkListHandler(RequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        List<?> list = (List<?>) obj;
        // A null list makes Kotlin's parameter check throw.
        Intrinsics.checkNotNullParameter(list, "it");
        RequestListFragment fragment = this.fragment;
        if (list.isEmpty()) {
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            TabbedListBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.emptyText.setVisibility(View.GONE);
        }

        // The adapter is built on the first delivery, with an error callback bound to the
        // fragment, and attached to the list view; later deliveries only replace its data.
        if (fragment.adapter == null) {
            fragment.adapter = new EventListAdapter((List) list, fragment.getHostActivity(), new ErrorEventCallback(fragment));
            TabbedListBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.firstList.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.setNewData(list);
        }

        List<String> allowedPaths = DeeplinkHandler.mainTabPaths;
        String savedDeepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        // A missing or empty stored value counts as no deep link, so nothing below runs and
        // nothing is cleared.
        Uri deepLinkUri = savedDeepLink != null && savedDeepLink.length() != 0 ? Uri.parse(savedDeepLink) : null;
        boolean hasDeepLink = ObjectUtils.isPresent(deepLinkUri);

        if (hasDeepLink) {
            String savedDeepLinkValue = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            Uri uri = null;
            if (savedDeepLinkValue != null && savedDeepLinkValue.length() != 0) {
                uri = Uri.parse(savedDeepLinkValue);
            }

            // Only the id query parameter is used. For example, a stored link ending in ?id=42
            // matches items whose campaign id is "42".
            String eventId = uri != null ? uri.getQueryParameter("id") : null;

            if (eventId != null && eventId.length() != 0) {
                List<EventListItem> filteredList = new ArrayList<>();
                for (Object item : list) {
                    EventListItem eventItem = (EventListItem) item;
                    if (Intrinsics.areEqual(eventItem.getCampaignId(), eventId)) {
                        filteredList.add(eventItem);
                    }
                }

                // Only the first matching item is opened. If nothing matches, no screen opens, but
                // the link is still cleared below.
                if (!filteredList.isEmpty()) {
                    String campaignId = filteredList.get(0).getCampaignId();
                    if (campaignId != null) {
                        String type = filteredList.get(0).getType();
                        if (type == null) {
                            type = String.valueOf(filteredList.get(0).getType());
                        }

                        Bundle bundle = BundleKt.bundleOf(new Pair("event_id", campaignId), new Pair("event_type", type));
                        RsvpDetailFragment fragmentx = new RsvpDetailFragment();
                        fragmentx.setArguments(bundle);
                        fragment.start(fragmentx);
                    }
                }

                // Cleared whether or not a match was found, so the same link is not retried on the
                // next list update.
                SharedPrefsHelper.saveValue("", "deep_link_string");
            } else {
                // A stored link with no id is discarded in the same way.
                SharedPrefsHelper.saveValue("", "deep_link_string");
            }
        }

        return Unit.INSTANCE;
    }
}
