/*
 * Kind 0 flips a concierge product's favourite flag and passes the product to the adapter's
 * callback. Any other kind handles a tap on a What's On card. It records an "article_click"
 * analytics event carrying the article id, its position in the fragment's view-model list, its
 * type and fixed goal and campaign tags, then navigates by type. Events open event detail, news
 * opens the linked URL in a web page, and promotions open promotion detail or, for a "webpage_url"
 * source, a deep link or web page. A null or unknown type is tracked but leads nowhere.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import com.melbelix.baselib.bean.HomeTypeResult;
import com.melbelix.baselib.bean.product.ProdectItem;

import java.util.HashMap;
import java.util.List;

import app.account.ui.WebFragment;
import app.adapter.WhatsOnAdapter;
import analytics.Analytics2;
import app.concierge.FavoriteClickHandler;
import app.device.AppHelpersKt;
import app.event.EventDetailFragment;
import app.home2.WhatsOnListFragment;
import promotion.PromotionDetailFragment;
import app.viewmodel.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProductClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ProdectItem prodectItem = (ProdectItem) obj2;
                FavoriteClickHandler favoriteClickHandler = ((ConciergeListAdapter) obj).callback;
                // A product counts as a favourite only when isFavorite() returns Boolean.TRUE.
                // Both null and FALSE take the else path and become TRUE.
                if (prodectItem != null ? Intrinsics.areEqual(prodectItem.isFavorite(), Boolean.TRUE) : false) {
                    prodectItem.setFavorite(Boolean.FALSE);
                    favoriteClickHandler.onItemFavoriteClick(prodectItem);
                    return;
                } else {
                    if (prodectItem != null) {
                        prodectItem.setFavorite(Boolean.TRUE);
                    }
                    // If the product is null, the flag step is skipped and checkNotNull throws
                    // NullPointerException, so a null item never reaches the callback.
                    Intrinsics.checkNotNull(prodectItem);
                    favoriteClickHandler.onItemFavoriteClick(prodectItem);
                    return;
                }
            default:
                WhatsOnAdapter whatsOnAdapter = (WhatsOnAdapter) obj2;
                HomeTypeResult homeTypeResult = (HomeTypeResult) obj;
                WhatsOnListFragment fragment = whatsOnAdapter.listener.fragment;
                HashMap hashMap = new HashMap();
                hashMap.put("s.article_id", homeTypeResult.getId());
                List<Object> list = (List) fragment.getViewModel().getList().getValue();
                // The index is the item's position in the view model list at click time. It is
                // "-1" when the item is not in the list, and the string "null" when the list has
                // no value yet.
                hashMap.put("s.index", String.valueOf(list != null ? Integer.valueOf(list.indexOf(homeTypeResult)) : null));
                String type = homeTypeResult.getType();
                if (type != null) {
                    // The type is matched against "promotion", "news" and "event" by hash code,
                    // and each match is confirmed with equals. Only a confirmed match adds
                    // "s.article_type", so any other type is tracked without that entry.
                    int hashCode = type.hashCode();
                    if (hashCode != -799212381) {
                        if (hashCode != 3377875) {
                            if (hashCode == 96891546 && type.equals("event")) {
                                hashMap.put("s.article_type", "event");
                            }
                        } else if (type.equals("news")) {
                            hashMap.put("s.article_type", "news");
                        }
                    } else if (type.equals("promotion")) {
                        hashMap.put("s.article_type", "promotion");
                    }
                }
                // The goal and campaign id are the same fixed values on every click.
                hashMap.put("s.goal", "recommend|article_click");
                hashMap.put("s.internal_campaign_id", "quick_access");
                Analytics2.AnalyticsTracker.track("article_click", hashMap);
                String type2 = homeTypeResult.getType();
                // Navigation repeats the same type match. The analytics event has already been
                // sent by this point, whatever the type.
                if (type2 != null) {
                    int hashCode2 = type2.hashCode();
                    if (hashCode2 != -799212381) {
                        if (hashCode2 != 3377875) {
                            if (hashCode2 == 96891546 && type2.equals("event")) {
                                String id = homeTypeResult.getId();
                                fragment.start(EventDetailFragment.Factory.newInstance(id == null ? "" : id));
                                return;
                            }
                            return;
                        }
                        if (type2.equals("news")) {
                            String linkedContentUrl = homeTypeResult.getLinkedContentUrl();
                            // News opens its linked URL in a WebFragment tagged "web_whats_on",
                            // and a null URL is passed as "".
                            fragment.start(WebFragment.Factory.create("web_whats_on", linkedContentUrl == null ? "" : linkedContentUrl));
                            return;
                        }
                        return;
                    }
                    if (type2.equals("promotion")) {
                        String linkedContentSource = homeTypeResult.getLinkedContentSource();
                        if (linkedContentSource == null) {
                            linkedContentSource = "";
                        }
                        // Any source other than "webpage_url", including a null source turned into
                        // "", opens promotion detail by id.
                        if (!linkedContentSource.equals("webpage_url")) {
                            String id2 = homeTypeResult.getId();
                            fragment.start(PromotionDetailFragment.Factory.newInstance(id2 != null ? id2 : ""));
                            return;
                        }
                        String linkedContentUrl2 = homeTypeResult.getLinkedContentUrl();
                        // Links into the app itself are handled as deep links instead of a web page
                        if (linkedContentUrl2 != null && StringsKt.startsWith(linkedContentUrl2, "shopperapp", false)) {
                            // The URL is read and parsed again, and checkNotNull guards the parsed
                            // Uri before it is passed to handleRewardDeepLink along with the
                            // fragment.
                            Uri uri = Uri.parse(homeTypeResult.getLinkedContentUrl());
                            Intrinsics.checkNotNull(uri);
                            AppHelpersKt.handleRewardDeepLink(uri, fragment);
                            return;
                        } else {
                            String linkedContentUrl3 = homeTypeResult.getLinkedContentUrl();
                            fragment.start(WebFragment.Factory.create("web_whats_on", linkedContentUrl3 != null ? linkedContentUrl3 : ""));
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
