/*
 * Click listener for a taste article row. It reports an article_click analytics event, then, for
 * content linked as a webpage URL, opens that link either as an in-app deep link or in a
 * WebFragment. The StateHolder from the TasteItemDelegate supplies the list used to find the row's
 * index and also the target that starts the next screen.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import com.melbelix.baselib.bean.HomeTypeResult;

import java.util.HashMap;
import java.util.List;

import analytics.Analytics2;
import app.device.AppHelpersKt;
import app.account.ui.WebFragment;
import kotlin.text.StringsKt;
import app.home2.StateHolder;

public final class TasteItemClickListener implements View.OnClickListener {
    public final HomeTypeResult result;
    public final TasteItemDelegate delegate;

    public TasteItemClickListener(TasteItemDelegate delegate, HomeTypeResult result) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public void onClick(View view) {

        StateHolder vm = delegate.viewModel;
        HomeTypeResult result = this.result;
        HashMap<String, String> contentInfo = new HashMap<>();

        contentInfo.put("s.article_id", String.valueOf(result.getTasteId()));
        List<Object> items = (List) vm.target.getViewModel().getList().getValue();
        // The index is the item's position in the live list. It is -1 when the item is absent, and
        // it is sent as the string "null" when the list has no value yet.
        Integer position = items != null ? Integer.valueOf(items.indexOf(result)) : null;
        contentInfo.put("s.index", String.valueOf(position));
        contentInfo.put("s.article_type", "taste");
        contentInfo.put("s.goal", "recommend|article_click");
        contentInfo.put("s.internal_campaign_id", "quick_access");
        Analytics2.AnalyticsTracker.track("article_click", contentInfo);
        String linkedSource = result.getLinkedContentSource();
        // Any other linked source records the event and opens nothing.
        if (linkedSource != null && linkedSource.equals("webpage_url")) {
            String linkedUrl = result.getLinkedContentUrl();
            // The prefix test is case-sensitive, because ignoreCase is false.
            if (linkedUrl != null && StringsKt.startsWith(linkedUrl, "shopperapp", false)) {
                AppHelpersKt.handleRewardDeepLink(Uri.parse(result.getLinkedContentUrl()), vm.target);
            } else {
                WebFragment.Factory wf = WebFragment.Factory.INSTANCE;
                linkedUrl = result.getLinkedContentUrl();
                if (linkedUrl == null) {
                    linkedUrl = "";
                }

                vm.target.start(wf.create("web_taste", linkedUrl));
            }

        }

    }
}
