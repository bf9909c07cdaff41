/*
 * Drives the promotion screens under Robolectric, launching the app afresh in each test and
 * reaching the list through openSection with the Promotions quick-access string. Each step then
 * takes the fragment that top reports and casts it to the screen it expects, so a wrong screen on
 * top fails with a ClassCastException rather than a failed assertion. Both tests rely on the
 * sample promotion "10% off at Tea House" being listed at start, and the filter test on it no
 * longer being listed once the chosen date is applied.
 */
package promotion;

import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static hc.ShopJobsTest.lists;
import static hc.ShopJobsTest.openSection;
import static hc.ShopJobsTest.window;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event.EventJobsTest;

/** The promotion job by touch from Home's Promotions section (View all): promotion list, search, date filter and detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {

    /**
     * Assumes opening the section leaves the list fragment on top; the cast fails otherwise.
     */
    private static PromotionListFragment openList(Activity activity) throws Exception {
        openSection(activity, R.string.homepage_quickaccess_promotions);
        return (PromotionListFragment) top(activity);
    }

    @Test
    public void promotionListSearchesAndOpensAPromotion() throws Exception {
        Activity activity = StartApp.launch(null).get();
        PromotionListFragment list = openList(activity);
        assertTrue(lists(activity, "10% off at Tea House"));

        // Text that matches no promotion must hide the entry, which shows the search filters the
        // list as it is typed.
        type(list.requireView().findViewById(R.id.et_search), "nothing like it");
        assertFalse(lists(activity, "10% off at Tea House"));
        // Clearing the search has to bring the entry back, or the tap below would find nothing to
        // open.
        type(list.requireView().findViewById(R.id.et_search), "");

        // While the list has entries, its empty-state message must not be found in the view.
        assertNull(seen(list.requireView(), activity.getString(R.string.shops_no_promotions)));
        tap(window(activity), "10% off at Tea House");
        Fragment detail = top(activity);
        // Passing the class name as the message shows which fragment was on top when the check
        // fails.
        assertTrue(detail.getClass().getName(), detail instanceof PromotionDetailFragment);
        String shown = shown(detail);
        assertTrue(shown, shown.contains("10% off at Tea House for members and guests."));
    }

    @Test
    public void promotionDateFilterDropsThePromotionsStartingBeforeIt() throws Exception {
        Activity activity = StartApp.launch(null).get();
        PromotionListFragment list = openList(activity);
        // The left image opens the filter screen, which the cast on the next line depends on.
        tap(list.binding.imageLeft);
        PromotionFilterFragment filter = (PromotionFilterFragment) top(activity);
        EventJobsTest.pickDate(filter.binding.mFooterView, 2026, 12, 2);
        // Tapping the title applies the date and must return to the same list instance, not a new
        // one, as the identity check shows.
        tap(filter.binding.mTitleView);
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        assertFalse(lists(activity, "10% off at Tea House"));
        // With the entry filtered out, the empty-state message has to appear in the list view.
        assertNotNull(seen(list.requireView(), activity.getString(R.string.shops_no_promotions)));
    }
}
