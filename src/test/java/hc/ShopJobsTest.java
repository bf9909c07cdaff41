package hc;

import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Locale;

import app.concierge.StyleConciergeFragment;
import app.databinding.ShopFilterBinding;
import app.databinding.ShopListBinding;
import app.shop.filter.ShopDetailFragment;
import app.shop.filter.StyleConciergeDetailFragment;

/**
 * The shop jobs by touch from Home: shop list (search, tabs, filter), shop detail (call, favourite,
 * its products), Style Concierge (list, search, filter, product and its favourite); rules: filter
 * and search narrow together, a guest is offered no favourite. Home's tiles and section tabs show their words (the Home tab's layout).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** The window's view tree. */
    public static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the text where it shows across the window's width (a Home section page, not its neighbours beside it). */
    public static void tapShown(View root, String text) throws Exception {
        seen(root, text);
        View found = across(root, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" across the window\n" + StartApp.dump(root.getRootView()));
        tap(found);
    }

    private static View across(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int centre = at[0] + view.getWidth() / 2;
            return centre >= 0 && centre < view.getRootView().getWidth() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = across(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From Home: taps the section's tab, then its "View all". */
    public static void openSection(Activity activity, int title) throws Exception {
        tap(window(activity), activity.getString(title));
        slide(activity);
        tapShown(window(activity), "View all");
    }

    /**
     * The pages slide to the tapped tab's page as a person watches: the clock moves on and the
     * screen draws its frames (a pager moves its pages when it is drawn).
     */
    public static void slide(Activity activity) {
        View decor = window(activity);
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            decor.draw(frame);
        }
    }

    /** True when the list's drawn rows show the text. */
    public static boolean lists(Activity activity, String text) {
        return seen(window(activity), text) != null;
    }

    /** Types the query into the list's search field; the drawn rows then show the kept one and not the dropped one. */
    public static void searchKeeps(Activity activity, String query, String kept, String dropped) throws Exception {
        type(top(activity).requireView().findViewById(R.id.et_search), query);
        assertTrue(kept, lists(activity, kept));
        assertFalse(dropped, lists(activity, dropped));
    }

    private static ShopListFragment openShopList(Activity activity) throws Exception {
        tap(window(activity), "Shop");
        return (ShopListFragment) top(activity);
    }

    /** Taps the list's filter icon (the guest's or the member's), unfolds Building, picks the tag, applies. */
    private static void filterByBuilding(Activity activity, View filterIcon, String building) throws Exception {
        tap(filterIcon);
        View filter = top(activity).requireView();
        tap(filter, "Building");
        tap(filter, building);
        tap(((ShopFilterBinding) DataBindingUtil.getBinding(filter)).firstText);
    }

    @Test
    public void shopListSearchesAndSwitchesTabs() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        assertTrue(lists(activity, "Atelier One") && lists(activity, "Glow Beauty"));
        // Only the selected tab is underlined: All from the start, then the tapped Favourites.
        assertTrue(list.binding.getAllIndicator().isShown() && !list.binding.getCuratedIndicator().isShown() && !list.binding.getFavoriteIndicator().isShown());

        searchKeeps(activity, "glow", "Glow Beauty", "Atelier One");

        type(list.requireView().findViewById(R.id.et_search), "");
        tap(list.binding.favoriteView);   // the Favourites tab (the strip drawn; the one that takes no room has the same word)
        assertTrue(!list.binding.getAllIndicator().isShown() && !list.binding.getCuratedIndicator().isShown() && list.binding.getFavoriteIndicator().isShown());
        assertTrue(lists(activity, "Atelier One"));
        assertFalse(lists(activity, "Glow Beauty"));
    }

    @Test
    public void shopFilterNarrowsTheListToTheChosenBuilding() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        // A guest gets the guest's filter icon, a member the member's.
        assertFalse(list.binding.shopView.isShown());
        filterByBuilding(activity, list.binding.allView, "ANNEX");
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        assertTrue(lists(activity, "Glow Beauty"));
        assertFalse(lists(activity, "Atelier One"));

        // Filter and search narrow together.
        type(list.requireView().findViewById(R.id.et_search), "atelier");
        assertFalse(lists(activity, "Atelier One") || lists(activity, "Glow Beauty"));
        searchKeeps(activity, "glow", "Glow Beauty", "Atelier One");
    }

    /** The favourite heart on the product row showing the name. */
    private static View productHeart(ShopDetailFragment detail, String name) {
        View row = seen(detail.requireView(), name);
        while (row.findViewById(R.id.cn_conciergeCollection) == null) row = (View) row.getParent();
        return row.findViewById(R.id.cn_conciergeCollection);
    }

    @Test
    public void shopDetailShowsInfoCallsAndTogglesTheFavourite() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        assertFalse(list.binding.allView.isShown());
        tap(list.requireView(), "Atelier One");
        ShopDetailFragment detail = (ShopDetailFragment) top(activity);
        String info = shown(detail);
        assertTrue(info, info.contains("\"Atelier One\"") && info.contains("\"10:00-22:00\"") && info.contains("\"Level 2, 201\""));

        tap(detail.requireView(), "+852 2000 0000 >");
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:+852 2000 0000", dial.getDataString());
        tap(detail.requireView(), "shop@example.org >");
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());

        String before = ask("GET", "api/shops/S100", null).toString();
        assertTrue(before, before.contains("\"isFavorite\":true"));
        tap(detail.binding.getClCollection());
        assertTrue(ask("GET", "api/shops/S100", null).toString().contains("\"isFavorite\":false"));
        tap(detail.binding.getClCollection());
        assertTrue(ask("GET", "api/shops/S100", null).toString().contains("\"isFavorite\":true"));

        // The Style Concierge tab lists the shop's products (All), and a row opens its product.
        tap(detail.requireView(), activity.getString(R.string.shops_detail_style_concierge));
        assertTrue(lists(activity, "Wool coat") && lists(activity, "Silk scarf"));
        assertFalse(lists(activity, "Leather belt"));
        // A product's heart there flips its favourite, and a second tap flips it back.
        boolean favourite = ask("GET", "api/products/PD1", null).toString().contains("\"isFavourite\":true");
        tap(productHeart(detail, "Wool coat"));
        assertTrue(ask("GET", "api/products/PD1", null).toString().contains("\"isFavourite\":" + !favourite));
        tap(productHeart(detail, "Wool coat"));
        assertTrue(ask("GET", "api/products/PD1", null).toString().contains("\"isFavourite\":" + favourite));
        tap(detail.requireView(), "Silk scarf");
        String product = shown(top(activity));
        assertTrue(product, top(activity) instanceof StyleConciergeDetailFragment && product.contains("Silk scarf."));
    }

    @Test
    public void aGuestIsOfferedNoFavourite() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ShopListFragment list = openShopList(activity);
        tap(list.requireView(), "Atelier One");
        ShopDetailFragment detail = (ShopDetailFragment) top(activity);
        shown(detail);
        assertFalse(detail.binding.getClCollection().isShown());
    }

    @Test
    public void styleConciergeListsSearchesAndOpensAProductAndTheMemberFavouritesIt() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        openSection(activity, R.string.shops_section_style_concierge);
        assertTrue(top(activity).getClass().getName(), top(activity) instanceof StyleConciergeFragment);
        assertTrue(lists(activity, "Wool coat") && lists(activity, "Silk scarf"));
        // Only the selected tab (All) is underlined.
        assertFalse(((StyleConciergeFragment) top(activity)).binding.vCurated.isShown() || ((StyleConciergeFragment) top(activity)).binding.vFavorite.isShown());

        // Curated lists the recommended product (Silk scarf), not the others; then back to All.
        tap(top(activity).requireView(), activity.getString(R.string.shops_tab_curated));
        assertTrue(lists(activity, "Silk scarf"));
        assertFalse(lists(activity, "Wool coat"));
        // Favourites, before anything is favourited, says in words that there is nothing to show.
        tap(top(activity).requireView(), activity.getString(R.string.shops_tab_favourites));
        assertNotNull(seen(window(activity), activity.getString(R.string.shops_detail_no_products)));
        tap(top(activity).requireView(), activity.getString(R.string.shops_tab_all));
        assertTrue(lists(activity, "Wool coat"));

        // A search with no match (the keyboard's Search) shows the no-result line and no rows.
        TextView search = top(activity).requireView().findViewById(R.id.et_search);
        type(search, "zzqx");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.settle();
        assertNotNull(seen(window(activity), activity.getString(R.string.style_concierge_no_results).toUpperCase(Locale.ROOT)));
        assertFalse(lists(activity, "Wool coat") || lists(activity, "Silk scarf"));
        type(search, "");

        tap(window(activity), "Wool coat");
        StyleConciergeDetailFragment detail = (StyleConciergeDetailFragment) top(activity);
        String info = shown(detail);
        assertTrue(info, info.contains("Wool coat.") && info.contains("Atelier One"));

        tap(detail.binding.contentLayout);
        assertTrue(ask("GET", "api/products/PD1", null).toString().contains("\"isFavourite\":true"));
        activity.onBackPressed();
        StartApp.settle();
        tap(top(activity).requireView(), activity.getString(R.string.shops_tab_favourites));
        assertTrue(lists(activity, "Wool coat"));
        assertFalse(lists(activity, "Silk scarf"));
    }

    @Test
    public void styleConciergeFilterNarrowsTheProductsToTheChosenCategory() throws Exception {
        Activity activity = StartApp.launch(null).get();
        openSection(activity, R.string.shops_section_style_concierge);
        StyleConciergeFragment concierge = (StyleConciergeFragment) top(activity);
        // A guest gets the guest's filter icon (and no tab underline).
        assertFalse(((ShopListBinding) concierge.binding).ivFilter.isShown());
        assertFalse(concierge.binding.vAll.isShown() || concierge.binding.vCurated.isShown() || concierge.binding.vFavorite.isShown());
        tap(((ShopListBinding) concierge.binding).ivBack);
        app.concierge.ConciergeFilterFragment filter = (app.concierge.ConciergeFilterFragment) top(activity);
        tap(filter.requireView(), "Category");
        tap(filter.requireView(), "Men");
        tap(filter.binding.secondText);
        assertTrue(top(activity).getClass().getName(), top(activity) == concierge);
        assertTrue(lists(activity, "Leather belt"));
        assertFalse(lists(activity, "Wool coat") || lists(activity, "Silk scarf"));
        assertTrue("the row's shop and price", lists(activity, "Glow Beauty") && lists(activity, "900"));
        // The count of chosen filters stands just right of the filter icon.
        ShopListBinding binding = (ShopListBinding) concierge.binding;
        int[] icon = new int[2], count = new int[2];
        binding.ivBack.getLocationInWindow(icon);
        binding.mboundView2.getLocationInWindow(count);
        assertTrue(StartApp.dump(window(activity)), binding.mboundView2.isShown() && "1".contentEquals(binding.mboundView2.getText()));
        assertEquals(icon[0] + binding.ivBack.getWidth(), count[0]);
        assertTrue(count[1] >= icon[1] && count[1] < icon[1] + binding.ivBack.getHeight());
    }
}
