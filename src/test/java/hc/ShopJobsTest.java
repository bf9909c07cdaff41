package hc;

import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.open;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.concierge.ConciergeFilterFragment;
import app.concierge.StyleConciergeFragment;
import app.databinding.HomeFragmentBinding;
import app.databinding.ShopFilterBinding;
import app.databinding.ShopListBinding;
import app.home2.HomeFragment;
import app.shop.filter.ShopDetailFragment;
import app.shop.filter.StyleConciergeDetailFragment;
import me.yokeyword.fragmentation.SupportHelper;
import shop.ShopFilterFragment;

/** Jobs H1-H3: shop list, shop detail, style concierge; rules: filter and search narrow together, a favourite needs login. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** What the fragment's lists hold (the rows they show), adapter by adapter. */
    public static String listed(androidx.fragment.app.Fragment fragment) {
        StringBuilder out = new StringBuilder();
        collect(fragment.requireView(), out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            Object adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            if (adapter instanceof com.drakeet.multitype.MultiTypeAdapter) out.append(((com.drakeet.multitype.MultiTypeAdapter) adapter).getItems()).append('\n');
            if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) out.append(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Opens a filter screen's section (its header's tap) so that its tags show. */
    public static void expand(View filterView, int section) {
        ((com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout) filterView.findViewById(section)).getParentLayout().performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static ShopListFragment openShopList(Activity activity) throws Exception {
        HomeFragment home = SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
        ((HomeFragmentBinding) home.binding).onClick(5);
        StartApp.settle();
        return (ShopListFragment) top(activity);
    }

    /** Opens the list's filter, picks the building tag and applies it. */
    private static void filterByBuilding(Activity activity, ShopListFragment list, String building) throws Exception {
        list.binding.allView.performClick();
        StartApp.settle();
        ShopFilterFragment filter = (ShopFilterFragment) top(activity);
        expand(filter.requireView(), R.id.expandable_build);
        tap(filter.requireView(), building);
        ((ShopFilterBinding) DataBindingUtil.getBinding(filter.requireView())).firstText.performClick();
        StartApp.settle();
    }

    @Test
    public void shopListSearchesAndSwitchesTabs() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        String all = listed(list);
        assertTrue(all, all.contains("Atelier One") && all.contains("Glow Beauty"));

        EditText search = list.requireView().findViewById(R.id.et_search);
        search.setText("glow");
        StartApp.settle();
        String found = listed(list);
        assertTrue(found, found.contains("Glow Beauty"));
        assertFalse(found, found.contains("Atelier One"));

        search.setText("");
        list.binding.getTabLayout().tabLayout.getTabAt(2).select();
        StartApp.settle();
        String favourites = listed(list);
        assertTrue(favourites, favourites.contains("Atelier One"));
        assertFalse(favourites, favourites.contains("Glow Beauty"));
    }

    @Test
    public void shopFilterNarrowsTheListToTheChosenBuilding() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        filterByBuilding(activity, list, "ANNEX");
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        String filtered = listed(list);
        assertTrue(filtered, filtered.contains("Glow Beauty"));
        assertFalse(filtered, filtered.contains("Atelier One"));
    }

    @Test
    public void shopDetailShowsInfoProductsAndTogglesTheFavourite() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        // A row's tap (ClickHandler) starts the detail for a result.
        list.startForResult(ShopDetailFragment.Companion.newInstance("S100"), 1003);
        StartApp.settle();
        ShopDetailFragment detail = (ShopDetailFragment) top(activity);
        String info = shown(detail);
        assertTrue(info, info.contains("\"Atelier One\"") && info.contains("\"10:00-22:00\"") && info.contains("\"Level 2, 201\""));
        assertEquals(2, detail.productList.size());

        detail.binding.getTvPhone().performClick();
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:+852 2000 0000", dial.getDataString());

        boolean before = detail.isFavorite;
        detail.binding.getClCollection().performClick();
        StartApp.settle();
        assertEquals(!before, detail.isFavorite);
        detail.binding.getClCollection().performClick();
        StartApp.settle();
        assertEquals(before, detail.isFavorite);
    }

    @Test
    public void styleConciergeListsAndOpensAProduct() throws Exception {
        Activity activity = StartApp.launch(null).get();
        StyleConciergeFragment concierge = open(activity, new StyleConciergeFragment());
        String products = listed(concierge);
        assertTrue(products, products.contains("Wool coat") && products.contains("Silk scarf"));

        tap(concierge.requireView(), "Wool coat");
        StyleConciergeDetailFragment detail = (StyleConciergeDetailFragment) top(activity);
        String info = shown(detail);
        assertTrue(info, info.contains("Wool coat.") && info.contains("Atelier One"));
    }

    @Test
    public void styleConciergeFilterNarrowsTheProductsToTheChosenCategory() throws Exception {
        Activity activity = StartApp.launch(null).get();
        StyleConciergeFragment concierge = open(activity, new StyleConciergeFragment());
        ((ShopListBinding) concierge.binding).ivFilter.performClick();
        StartApp.settle();
        ConciergeFilterFragment filter = (ConciergeFilterFragment) top(activity);
        expand(filter.requireView(), R.id.expandable_category);
        tap(filter.requireView(), "Men");
        filter.binding.secondText.performClick();
        StartApp.settle();
        String products = listed(concierge);
        assertTrue(products, products.contains("Leather belt"));
        assertFalse(products, products.contains("Wool coat") || products.contains("Silk scarf"));
    }

    @Test
    public void filterAndSearchNarrowTogether() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        filterByBuilding(activity, list, "ANNEX");
        EditText search = list.requireView().findViewById(R.id.et_search);
        search.setText("atelier");
        StartApp.settle();
        String none = listed(list);
        assertFalse(none, none.contains("Atelier One") || none.contains("Glow Beauty"));
        search.setText("glow");
        StartApp.settle();
        assertTrue(listed(list), listed(list).contains("Glow Beauty"));
    }

    @Test
    public void aGuestIsOfferedNoFavourite() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        list.startForResult(ShopDetailFragment.Companion.newInstance("S100"), 1003);
        StartApp.settle();
        ShopDetailFragment detail = (ShopDetailFragment) top(activity);
        shown(detail);
        assertEquals(View.GONE, detail.binding.getClCollection().getVisibility());
    }
}
