/*
 * Robolectric tests that launch the app, tap the Dine tile on Home and drive the restaurant list,
 * its filter screen and one restaurant's detail screen through the shared tap, type, top, seen,
 * shown and lists helpers. Each test starts a fresh activity with StartApp.launch. The detail test
 * signs a member in first, so the list shows the member's icon and the favourite toggle changes
 * the member's record on the server. Assertions read the fragment on top of the stack, the drawn
 * text and the intents the activity started.
 */
package app.dine;

import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static hc.ShopJobsTest.lists;
import static hc.ShopJobsTest.searchKeeps;
import static hc.ShopJobsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.databinding.DineFilterBinding;

/**
 * The dining jobs by touch from Home's Dine tile: restaurant list (search, filter), restaurant detail
 * (call, email, favourite); rule: a search that matches nothing shows the no-result line.
 */
@RunWith(RobolectricTestRunner.class)
public class DiningJobsTest {

    /**
     * Taps the view whose text is Dine and casts the fragment then on top, so a tap that opens any
     * other screen fails here with a ClassCastException.
     */
    private static DineListFragment openDineList(Activity activity) throws Exception {
        tap(window(activity), "Dine");
        return (DineListFragment) top(activity);
    }

    @Test
    public void restaurantListSearchesAndAMissShowsTheNoResultLine() throws Exception {
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        assertTrue(lists(activity, "Tea House") && lists(activity, "Corner Cafe"));
        // A guest has no tabs, so no gold tab underline shows.
        assertFalse(list.binding.getIndicatorAll().isShown() || list.binding.getIndicatorCurated().isShown() || list.binding.getIndicatorFavourite().isShown());
        // The curated heading (cn_dineSign) starts hidden, as the All tab leaves it.
        assertFalse(list.binding.getCuratedSection().isShown());

        // Called with the query "corner", the name that matches it (Corner Cafe) and the name that
        // does not (Tea House).
        searchKeeps(activity, "corner", "Corner Cafe", "Tea House");

        type(list.requireView().findViewById(R.id.et_search), "no such restaurant");
        // The next two lines check both that no name is drawn and that the no-result string is, so
        // a stale list and a missing message each fail on their own.
        assertFalse(lists(activity, "Tea House") || lists(activity, "Corner Cafe"));
        assertNotNull(seen(list.requireView(), activity.getString(R.string.shops_no_results)));
    }

    @Test
    public void restaurantFilterNarrowsTheListToTheChosenCategory() throws Exception {
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        // A guest gets the guest's filter icon, a member the member's.
        assertFalse(list.binding.ivMember.isShown());
        // No member is signed in, so the guest icon is the one that opens the filter.
        tap(list.binding.ivGuest);
        DineFilterFragment2 filter = (DineFilterFragment2) top(activity);
        tap(filter.requireView(), "Category");
        tap(filter.requireView(), "Cafe");
        // The confirm button is reached through the data binding attached to the filter's root
        // view, not by its text.
        tap(((DineFilterBinding) DataBindingUtil.getBinding(filter.requireView())).getConfirmButton());
        // Compares identity, not class, so confirming must return to the existing list rather than
        // push a new one; on failure the message names the top fragment's class.
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        assertTrue(lists(activity, "Corner Cafe"));
        assertFalse(lists(activity, "Tea House"));
    }

    @Test
    public void restaurantDetailCallsEmailsAndTogglesTheFavourite() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        assertFalse(list.binding.ivGuest.isShown());
        tap(list.requireView(), "Tea House");
        DineDetailFragment detail = (DineDetailFragment) top(activity);
        String info = shown(detail);
        assertTrue(info, info.contains("11:30-22:30"));

        // The row's text ends in " >", but the dial intent's data is a tel: URI built from the
        // number alone.
        tap(detail.requireView(), "+852 2000 1000 >");
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:+852 2000 1000", dial.getDataString());
        // getNextStartedActivity takes intents in the order they started, so the dial intent has
        // to be read before the chooser.
        tap(detail.requireView(), "dine@example.org >");
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());

        String before = ask("GET", "api/dines/D200", null).toString();
        // The state is read before the first tap, so the test passes from either start; starting
        // false, the first tap must give true and the second false again.
        boolean favourite = before.contains("\"isFavorite\":true");
        tap(detail.binding.layoutTop);
        assertTrue(ask("GET", "api/dines/D200", null).toString().contains("\"isFavorite\":" + !favourite));
        tap(detail.binding.layoutTop);
        assertTrue(ask("GET", "api/dines/D200", null).toString().contains("\"isFavorite\":" + favourite));
    }
}
