/*
 * Robolectric tests of the Home tab inside the main screen. Signed in, the page must draw the
 * member's first name, formatted points, a banner, seven section tabs and the first section's
 * pick. Signed out, the profile card and each member tile must open LoginRegisterFragment. home
 * finds the HomeFragment among the main fragment's children, and both tests read its view and data
 * binding.
 */
package app.home2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.LoginRegisterFragment;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import me.yokeyword.fragmentation.SupportHelper;

/** The Home tab of MainActivity against the server stand-in, read and tapped as a person does. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static HomeFragment home(Activity activity) {
        return SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), HomeFragment.class);
    }

    @Test
    public void loggedInMemberSeesGreetingPointsBannersAndSections() throws Exception {
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        View page = home(activity).requireView();

        assertNotNull(Screens.seen(page, account.getProfile().getFirstName()));
        // Points go through the app's formatAmount, so the expected text uses the page's number
        // format.
        assertNotNull(Screens.seen(page, AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getPoints())));
        assertNotNull("banner", Screens.seen(page, "Winter Festival"));
        // The seven section tabs in the tab bar, and the first section's pick, further down.
        View tabBar = home(activity).binding.tabLayout;
        for (int tab : new int[] {R.string.homepage_quick_access_whatson, R.string.homepage_quick_access_rewards,
                R.string.homepage_quick_access_style, R.string.homepage_quick_access_taste, R.string.homepage_quickaccess_events,
                R.string.homepage_quickaccess_promotions, R.string.shops_section_style_concierge}) {
            assertNotNull(activity.getString(tab), Screens.seen(tabBar, activity.getString(tab)));
        }
        assertNotNull("what's on pick", Screens.seen(page, "Whatson pick"));
    }

    @Test
    public void loggedOutTapsOnTheMemberTilesAreSentToLogin() throws Exception {
        Activity activity = StartApp.launch(null).get();
        HomeBinding binding = home(activity).binding;
        View page = home(activity).requireView();
        // The profile card, tier and points, and the member tiles by their words.
        Object[] memberTiles = {binding.ivIcon, binding.tvTier, binding.tvPoints, activity.getString(R.string.home_tile_dining_pass),
                activity.getString(R.string.home_tile_stamp_card), activity.getString(R.string.home_tile_bespoke)};

        // Entries that are views are tapped directly, and strings are tapped by their text on the
        // page.
        for (Object tile : memberTiles) {
            if (tile instanceof View) {
                Screens.tap((View) tile);
            } else {
                Screens.tap(page, (String) tile);
            }
            Fragment top = Screens.top(activity);
            assertTrue("tile " + tile + " opened " + top, top instanceof LoginRegisterFragment);
            // Back and settle return to Home before the next tile, so each tap starts from the
            // same page and top reflects only that tile.
            activity.onBackPressed();
            StartApp.settle();
        }
    }
}
