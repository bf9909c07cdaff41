/*
 * Handles a tap on a home style row. It first sends an article_click analytics event, then opens
 * the linked page, but only when the item's source is webpage_url: either as an in-app deep link
 * or in a WebFragment. Both branches run against the StyleListFragment reached through the
 * adapter's viewModel, so that fragment must be set before the first click.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import com.melbelix.baselib.bean.HomeTypeResult;

import java.util.HashMap;
import java.util.List;

import app.home2.StyleListFragment;
import app.home2.StyleListViewModel;
import app.device.AppHelpersKt;
import app.account.ui.WebFragment;
import analytics.Analytics2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeTypeClickListener implements View.OnClickListener {
    public final HomeTypeAdapter adapter;
    public final HomeTypeResult homeType;

    public HomeTypeClickListener(HomeTypeAdapter homeTypeAdapter, HomeTypeResult homeTypeResult) {
        this.adapter = homeTypeAdapter;
        this.homeType = homeTypeResult;
    }

    @Override
    public final void onClick(View view) {
        StyleListViewModel styleListViewModel = this.adapter.viewModel;
        HomeTypeResult homeTypeResult = this.homeType;
        Intrinsics.checkNotNullParameter(homeTypeResult, "homeTypeResult");

        HashMap map = new HashMap();
        map.put("s.article_id", String.valueOf(homeTypeResult.getStyleId()));
        StyleListFragment fragment = styleListViewModel.fragment;

        // The list is read again at click time, so s.index is the item's current position.
        List<Object> value = (List) fragment.getViewModel().getList().getValue();

        // indexOf uses the item's equals. An item no longer in the list gives "-1", and a list
        // with no value yet gives the string "null".
        map.put("s.index", String.valueOf(value != null ? Integer.valueOf(value.indexOf(homeTypeResult)) : null));
        map.put("s.article_type", "style");
        map.put("s.goal", "recommend|article_click");
        map.put("s.internal_campaign_id", "quick_access");
        Analytics2.AnalyticsTracker.track("article_click", map);

        String linkedContentSource = homeTypeResult.getLinkedContentSource();
        // Any other source, including null, ends the click after tracking, with no navigation.
        if (linkedContentSource != null && linkedContentSource.equals("webpage_url")) {
            String linkedContentUrl = homeTypeResult.getLinkedContentUrl();
            // A case-sensitive substring test: a URL that holds "shopperapp" anywhere goes to the
            // deep-link handler instead of the web view.
            if (linkedContentUrl != null && StringsKt.contains(linkedContentUrl, "shopperapp", false)) {
                Uri converUri = Uri.parse(homeTypeResult.getLinkedContentUrl());
                Intrinsics.checkNotNull(converUri);
                AppHelpersKt.handleRewardDeepLink(converUri, fragment);
            } else {
                String linkedContentUrl2 = homeTypeResult.getLinkedContentUrl();
                // A null URL also lands in this branch and opens the web fragment with an empty
                // address.
                if (linkedContentUrl2 == null) {
                    linkedContentUrl2 = "";
                }
                WebFragment webFragment = WebFragment.Factory.create("web_style", linkedContentUrl2);
                fragment.start(webFragment);
            }
        }
    }
}
