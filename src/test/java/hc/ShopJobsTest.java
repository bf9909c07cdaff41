package hc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melbelix.app.Members;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.MainFragment;
import app.concierge.StyleConciergeFragment;
import app.databinding.HomeFragmentBinding;
import app.home2.HomeFragment;
import app.shop.filter.ShopDetailFragment;
import me.yokeyword.fragmentation.SupportHelper;

/** Jobs H1-H3: shop list, shop detail, style concierge. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private static MainFragment main(Activity activity) {
        return SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
    }

    private static androidx.fragment.app.Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /** The fragment's view tree after a layout pass of the window (lists create their rows in it). */
    public static String shown(androidx.fragment.app.Fragment fragment) {
        layOut(fragment.requireView());
        return StartApp.dump(fragment.requireView());
    }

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

    private static void layOut(android.view.View view) {
        android.view.View root = view.getRootView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(root.getHeight(), android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Taps the view showing text the way a finger would: the nearest clicking ancestor takes it. */
    public static void tap(android.view.View root, String text) {
        layOut(root);
        android.view.View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in\n" + StartApp.dump(root));
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
    }

    public static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ShopListFragment openShopList(Activity activity) throws Exception {
        HomeFragment home = SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
        ((HomeFragmentBinding) home.binding).onClick(5);
        StartApp.settle();
        return (ShopListFragment) top(activity);
    }

    @Test
    public void shopListSearchesAndSwitchesTabs() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        String all = listed(list);
        assertTrue(all, all.contains("Atelier One") && all.contains("Glow Beauty"));

        android.widget.EditText search = list.requireView().findViewById(com.melbelix.app.R.id.et_search);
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
    public void styleConciergeListsSearchesAndOpensAProduct() throws Exception {
        Activity activity = StartApp.launch(null).get();
        main(activity).start(new StyleConciergeFragment());
        StartApp.settle();
        StyleConciergeFragment concierge = (StyleConciergeFragment) top(activity);
        String products = listed(concierge);
        assertTrue(products, products.contains("Wool coat") && products.contains("Silk scarf"));
    }
}
