/*
 * Handles the arrival of the full shop list. It keeps the list on the fragment, replaces the Realm
 * copy with it, and then builds the curated sections and their adapter. The adapter is built over
 * the fragment's own unusedList, so CuratedListUpdater can edit that list in place and then call
 * notifyDataSetChanged.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabLayoutBinding;
import app.home.ShopCuratedAdapter;

import com.melbelix.app.R;
import com.melbelix.app.bean.shop.ShopCuratedListItem;
import com.melbelix.app.bean.shop.ShopListRealmData;
import com.melbelix.baselib.bean.ShopListBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import hc.ShopListFragment;

// Stores the loaded shop list, caches it in Realm and builds the curated section.
public final class CuratedListLoader
        implements Function1<Object, Unit> {
    public final ShopListFragment fragment;

    public CuratedListLoader(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        // The argument serves both as the fragment's shop list and as the data saved to Realm; it
        // must be a List or the cast throws ClassCastException.
        final List it = (List) p1;
        final ShopListFragment fragment = this.fragment;
        fragment.shopList = (List<ShopListBean>) TypeIntrinsics.asMutableList(it);
        Realm realm = Realm.getDefaultInstance();
        final ShopListRealmData.Companion companion = ShopListRealmData.Companion;
        Intrinsics.checkNotNull(realm);
        // Clearing before saving makes Realm hold exactly this list rather than a merge with
        // earlier data; the finally block closes the instance even if either call throws.
        try {
            companion.clearAllData(realm);
            companion.saveFromBean(it, realm);
        } finally {
            realm.close();
        }
        // Both sections are added on every call, even when their source is empty, and a null
        // LiveData value becomes an empty list; clearing first keeps repeated calls from stacking
        // duplicate sections.
        fragment.unusedList
                .clear();
        fragment.unusedList.add(new ShopCuratedListItem(fragment.getHostActivity().getBaseContext()
                .getString(R.string.shop_list_you_may_also_like).toUpperCase(Locale.ROOT),
                fragment.getViewModel().shopListItems.getValue() == null
                        ? (List<ShopListBean>) new ArrayList<ShopListBean>()
                        : fragment.getViewModel().shopListItems.getValue()));
        fragment.unusedList
                .add(new ShopCuratedListItem(fragment.getHostActivity().getBaseContext()
                        .getString(R.string.shop_list_recently_shopped).toUpperCase(Locale.ROOT),
                        fragment.getViewModel().featuredItems.getValue() == null
                                ? (List<ShopListBean>) new ArrayList<ShopListBean>()
                                : fragment.getViewModel().featuredItems.getValue()));
        // A new adapter replaces any earlier one each time a list arrives, and is attached to the
        // curatedList view below.
        ShopListFragment.CuratedItemClickListener clickListener = fragment.new CuratedItemClickListener();
        fragment.shopCurateAdapter = new ShopCuratedAdapter(fragment.unusedList, clickListener);
        TabLayoutBinding tabLayoutBinding = fragment.binding;
        // Throws if the view binding is null, so this callback must only run while the fragment's
        // view exists.
        Intrinsics.checkNotNull(tabLayoutBinding);
        RecyclerView recyclerView = tabLayoutBinding.curatedList;
        ShopCuratedAdapter shopCuratedAdapter = fragment.shopCurateAdapter;
        if (shopCuratedAdapter != null) {
            recyclerView.setAdapter(shopCuratedAdapter);
            fragment.trackSearch(null);
            TabLayoutBinding tabLayoutBinding2 = fragment.binding;
            Intrinsics.checkNotNull(tabLayoutBinding2);
            tabLayoutBinding2.setHandler(fragment.new ShopTabCallbacks());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shopCurateAdapter");
        throw null;
    }
}
