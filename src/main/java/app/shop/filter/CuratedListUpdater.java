/*
 * Reacts to a new pair of lists, the displayed one and the search results, by storing both on the
 * fragment, rebuilding the curated sections when the curated tab is active, and choosing which
 * empty-state view to show. The list tested for emptiness is the curated list in curated mode and
 * the search-result list otherwise. When it is empty, each active mode flag writes its own message
 * into emptyText; when it is not, both empty-state views are hidden.
 */
package app.shop.filter;

import android.view.View;
import app.databinding.TabLayoutBinding;
import app.home.ShopCuratedAdapter;

import com.melbelix.app.R;
import com.melbelix.app.bean.shop.ShopCuratedListItem;
import com.melbelix.baselib.bean.ShopListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import hc.ShopListFragment;

// Takes the displayed and search-result lists, refreshes the curated section and
// shows or hides the empty-state views.
public final class CuratedListUpdater
        implements Function2<Object, Object, Unit> {
    public final ShopListFragment fragment;

    public CuratedListUpdater(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1, Object p2) {
        // Both arguments are cast unchecked; a non-List argument throws ClassCastException, while
        // wrong element types are not detected here.
        final List displayedList = (List) p1;
        final List searchResultList = (List) p2;
        final ShopListFragment fragment = this.fragment;
        // Starts as the curated list so that in curated mode, where no branch below reassigns it,
        // the emptiness check tests the curated sections.
        List dataSource = fragment.unusedList;
        fragment.displayedShopList = (List<ShopListBean>) displayedList;
        fragment.searchResultList = (List<ShopListBean>) searchResultList;
        if (fragment.curated) {
            // Unlike the initial build, a section is added only when its LiveData value is
            // non-null and non-empty; for example, three suggested shops and no featured items
            // give a single section.
            fragment.unusedList
                    .clear();
            if (fragment.getViewModel().shopListItems.getValue() != null
                    && !fragment.getViewModel().shopListItems.getValue().isEmpty()) {
                fragment.unusedList
                        .add(new ShopCuratedListItem(fragment.getHostActivity().getBaseContext()
                                .getString(R.string.shop_list_you_may_also_like).toUpperCase(Locale.ROOT),
                                fragment.getViewModel().shopListItems.getValue() == null
                                        ? (List<ShopListBean>) new ArrayList<ShopListBean>()
                                        : fragment.getViewModel().shopListItems.getValue()));
            }
            if (fragment.getViewModel().featuredItems.getValue() != null
                    && !fragment.getViewModel().featuredItems.getValue().isEmpty()) {
                fragment.unusedList
                        .add(new ShopCuratedListItem(fragment.getHostActivity().getBaseContext()
                                        .getString(R.string.shop_list_recently_shopped).toUpperCase(Locale.ROOT),
                                fragment.getViewModel().featuredItems.getValue() == null
                                        ? (List<ShopListBean>) new ArrayList<ShopListBean>()
                                        : fragment.getViewModel().featuredItems.getValue()));
            }
            // The adapter was built over this same list object, so a full notify is enough to show
            // the rebuilt sections; if no adapter has been set, this throws instead.
            ShopCuratedAdapter shopCuratedAdapter = fragment.shopCurateAdapter;
            if (shopCuratedAdapter != null) {
                shopCuratedAdapter.notifyDataSetChanged();
                // refreshing becomes true only when at least one curated section was added, and
                // false when both sources were empty.
                fragment.getViewModel().refreshing.setValue(!(dataSource == null
                        || fragment.unusedList
                        .isEmpty()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shopCurateAdapter");
                throw null;
            }
        }
        // In the all tab the search-result list is used whether or not the search box has text.
        if (fragment.all) {
            TabLayoutBinding tabLayoutBinding = fragment.binding;
            Intrinsics.checkNotNull(tabLayoutBinding);
            if (tabLayoutBinding.etSearch.getText().length() > 0) {
                dataSource = fragment.searchResultList;
            } else {
                dataSource = fragment.searchResultList;
            }
        } else if (!fragment.curated) {
            if (fragment.favorite) {
                dataSource = fragment.searchResultList;
            } else {
                dataSource = fragment.searchResultList;
            }
        }
        // The empty-state blocks below test all, curated and favorite independently; if more than
        // one flag were set, the last matching block would decide the final text and visibility.
        if (dataSource == null || dataSource.isEmpty()) {
            if (fragment.all) {
                TabLayoutBinding tabLayoutBinding2 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding2);
                tabLayoutBinding2.emptyText
                        .setText(fragment.getHostActivity().getBaseContext()
                                .getString(R.string.shop_list_no_items_available).toUpperCase(Locale.ROOT));
                // The plain message shows only when no filter is applied and the search box is
                // empty; otherwise noResultView takes its place. For example, all tab, no filter,
                // search text abc: emptyText is hidden and noResultView shown.
                boolean showEmptyText = false;
                if (!fragment.isFilter) {
                    TabLayoutBinding tabLayoutBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(tabLayoutBinding3);
                    showEmptyText = tabLayoutBinding3.etSearch.getText().length() <= 0;
                }
                TabLayoutBinding tabLayoutBinding4 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding4);
                if (showEmptyText) {
                    tabLayoutBinding4.emptyText
                            .setVisibility(View.VISIBLE);
                    tabLayoutBinding4.noResultView
                            .setVisibility(View.GONE);
                } else {
                    tabLayoutBinding4.emptyText
                            .setVisibility(View.GONE);
                    tabLayoutBinding4.noResultView
                            .setVisibility(View.VISIBLE);
                }
            }
            if (fragment.curated) {
                TabLayoutBinding tabLayoutBinding5 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding5);
                tabLayoutBinding5.emptyText
                        .setText(fragment.getHostActivity().getBaseContext()
                                .getString(R.string.shop_list_no_curated).toUpperCase(Locale.ROOT));
                // Same rule as for the all tab, with the no-curated message.
                boolean showEmptyText = false;
                if (!fragment.isFilter) {
                    TabLayoutBinding tabLayoutBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(tabLayoutBinding6);
                    showEmptyText = tabLayoutBinding6.etSearch.getText().length() <= 0;
                }
                TabLayoutBinding tabLayoutBinding7 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding7);
                if (showEmptyText) {
                    tabLayoutBinding7.emptyText
                            .setVisibility(View.VISIBLE);
                    tabLayoutBinding7.noResultView
                            .setVisibility(View.GONE);
                } else {
                    tabLayoutBinding7.emptyText
                            .setVisibility(View.GONE);
                    tabLayoutBinding7.noResultView
                            .setVisibility(View.VISIBLE);
                }
            }
            if (fragment.favorite) {
                TabLayoutBinding tabLayoutBinding8 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding8);
                tabLayoutBinding8.emptyText
                        .setText(fragment.getHostActivity().getBaseContext()
                                .getString(R.string.shop_list_no_favourite).toUpperCase(Locale.ROOT));
                // Same rule again, with the no-favourite message.
                boolean showEmptyText = false;
                if (!fragment.isFilter) {
                    TabLayoutBinding tabLayoutBinding9 = fragment.binding;
                    Intrinsics.checkNotNull(tabLayoutBinding9);
                    showEmptyText = tabLayoutBinding9.etSearch.getText().length() <= 0;
                }
                TabLayoutBinding tabLayoutBinding10 = fragment.binding;
                Intrinsics.checkNotNull(tabLayoutBinding10);
                if (showEmptyText) {
                    tabLayoutBinding10.emptyText
                            .setVisibility(View.VISIBLE);
                    tabLayoutBinding10.noResultView
                            .setVisibility(View.GONE);
                } else {
                    tabLayoutBinding10.emptyText
                            .setVisibility(View.GONE);
                    tabLayoutBinding10.noResultView
                            .setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With items to show, both empty-state views are hidden whatever tab is active.
            TabLayoutBinding tabLayoutBinding = fragment.binding;
            Intrinsics.checkNotNull(tabLayoutBinding);
            tabLayoutBinding.noResultView
                    .setVisibility(View.GONE);
            TabLayoutBinding tabLayoutBinding2 = fragment.binding;
            Intrinsics.checkNotNull(tabLayoutBinding2);
            tabLayoutBinding2.emptyText
                    .setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
