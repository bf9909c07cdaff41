/*
 * Robolectric tests that sign a member in through Members, start the app with StartApp and drive
 * the Bespoke tab and the home tiles by tapping words and views through Screens, then check what
 * the opened screens show. Screens are found either through SupportHelper on the child fragment
 * manager of main(activity) or as the fragment on top via top(activity). Expected values come from
 * the signed-in AccountBean or from the MallServer seed, so they follow the data rather than the
 * layout. Each test signs in before it launches, so the app starts as that member.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.top;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alralor.detail.RequestListFragment;
import app.databinding.MemberCardBinding;
import app.device.AppHelpersKt;
import app.favourite.FavouriteListFragment;
import app.home2.HomeFragment;
import app.pointhistory.PointHistoryFragment;
import app.privilege.PrivilegesFragment;
import app.referral.ReferralFragment;
import app.wallet.filter.BespokeDollarsFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The Bespoke (profile) tab and the member screens the home tiles open, by touch against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BespokeJobsTest {

    /**
     * requireView throws if the HomeFragment has no view yet, so this is only usable after
     * StartApp.launch has settled the start.
     */
    private static View home(Activity activity) {
        return SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class).requireView();
    }

    /** Taps the Bespoke tab and returns its page. */
    private static View openBespokeTab(Activity activity) throws Exception {
        // Tapping the tab's visible word only switches pages; the check below fails with the list
        // of child fragments when the Bespoke page stayed hidden.
        Screens.tap(activity.getWindow().getDecorView(), "Bespoke");
        BespokeDollarsFragment bespoke = SupportHelper.findFragment(main(activity).getChildFragmentManager(), BespokeDollarsFragment.class);
        assertTrue("shown: " + main(activity).getChildFragmentManager().getFragments(), !bespoke.isHidden());
        return bespoke.requireView();
    }

    @Test
    public void bespokeTabShowsTheMembersPointsAndSpending() throws Exception {
        // The returned account supplies the points and spending the page must show.
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        View page = openBespokeTab(activity);

        // Formatted by the app's own formatAmount, so the expected text has whatever grouping the
        // page uses.
        assertNotNull(Screens.seen(page, AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getPoints())));
        // The whole sentence is rebuilt from the string resource with the "$" amount filled in, so
        // a change to either the wording or the amount fails.
        String spending = String.format(activity.getString(R.string.bespoke_profile_accumulated_spending),
                "$" + AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getYtdSpending()));
        assertNotNull(spending, Screens.seen(page, spending));
    }

    @Test
    public void eachBespokeRowOpensWhatItsWordSays() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        View page = openBespokeTab(activity);
        // Each row pairs a row's word with the fragment class that must be on top after tapping
        // it.
        Object[][] rows = {
                {R.string.bespoke_row_requests, RequestListFragment.class},
                {R.string.bespoke_row_point_history, PointHistoryFragment.class},
                {R.string.bespoke_row_privileges, PrivilegesFragment.class},
                {R.string.bespoke_row_stamp_card, StampCardFragment.class},
                {R.string.bespoke_row_favourites, FavouriteListFragment.class},
                {R.string.bespoke_row_referral, ReferralFragment.class},
                {R.string.bespoke_row_settings, AccountSettingsFragment.class}};
        for (Object[] row : rows) {
            String word = activity.getString((Integer) row[0]);
            Screens.tap(page, word);
            // The word is the message, so a failure names the row that opened the wrong screen.
            assertEquals(word, row[1], top(activity).getClass());
            // Going back and settling puts the Bespoke page on top again before the next row's
            // word is tapped on it.
            activity.onBackPressed();
            StartApp.settle();
        }
        // My wallet switches to the Wallet tab.
        Screens.tap(page, activity.getString(R.string.bespoke_row_wallet));
        // My wallet pushes no screen; it is checked through the checked button of the main
        // fragment's option group instead.
        assertEquals(R.id.wallst, main(activity).binding.optionGroup.getCheckedRadioButtonId());
    }

    @Test
    public void profileCardShowsTheMemberIdNameAndQrCode() throws Exception {
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        // The home page's avatar icon opens the member card.
        Screens.tap(SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class).binding.ivIcon);

        Fragment card = top(activity);
        assertEquals(ProfileCodeFragment.class, card.getClass());
        View view = card.requireView();
        assertNotNull(Screens.seen(view, account.getProfile().getMemberId()));
        assertNotNull(Screens.seen(view, account.getProfile().getFirstName() + " " + account.getProfile().getLastName()));
        assertNotNull(((ProfileCodeFragment) card).getBinding().imageView2.getDrawable());
        // The tier logo stands out from its tier's card: their colours differ.
        MemberCardBinding binding = ((ProfileCodeFragment) card).getBinding();
        // Compares the top-left pixel of the card background with that of the tier logo; both
        // casts require the drawables to be BitmapDrawables.
        assertNotEquals(((BitmapDrawable) binding.container.getBackground()).getBitmap().getPixel(0, 0), ((BitmapDrawable) binding.imageView3.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void tierTileOpensThePrivilegesOfTheMembersTier() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        Screens.tap(SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class).binding.tvTier);

        Fragment privileges = top(activity);
        assertEquals(PrivilegesFragment.class, privileges.getClass());
        RecyclerView list = privileges.requireView().findViewById(R.id.rv_accumulated_spending);
        StringBuilder shown = new StringBuilder();
        // At most 20 steps, each scrolling half the list's height, so rows below the first screen
        // are also read; the loop ends early once the list cannot scroll further down.
        for (int step = 0; step < 20; step++) {   // the drawn rows, scrolling the list down
            Screens.shown(privileges);
            for (int i = 0; i < list.getChildCount(); i++) {
                WebView description = list.getChildAt(i).findViewById(R.id.tv_nonStayCon);   // a privilege's description page
                // Robolectric's WebView takes no frame from its row's layout: the height its row measured it to is what shows.
                if (description != null && description.isShown() && description.getMeasuredHeight() > 0
                        && shadowOf(description).getLastLoadDataWithBaseURL() != null) {
                    // The HTML last passed to loadDataWithBaseURL is what the row shows, since
                    // Robolectric renders no page.
                    shown.append(shadowOf(description).getLastLoadDataWithBaseURL().data);
                }
            }
            if (!list.canScrollVertically(1)) break;
            list.scrollBy(0, list.getHeight() / 2);
            StartApp.settle();
        }
        // Passes if any collected description contains the phrase; the message dumps everything
        // collected.
        assertTrue(shown.toString(), shown.toString().contains("Complimentary parking"));
    }

    @Test
    public void referralRulesOpenTheRulesPage() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        Screens.tap(SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class).binding.tvTier);
        // On the privileges page opened from the tier tile, the referral rules word opens a web
        // page.
        Screens.tap(top(activity).requireView(), activity.getString(R.string.privileges_referral_rules));

        Fragment page = top(activity);
        assertEquals(WebViewFragment.class, page.getClass());
        String loaded = shadowOf(((WebViewFragment) page).getBinding().webView).getLastLoadedUrl();
        // String.valueOf keeps the message readable when no URL was loaded at all.
        assertTrue(String.valueOf(loaded), loaded != null && loaded.endsWith("/node/16846"));
    }

    @Test
    public void stampCardShowsTheMembersStamps() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        // The stamp card is reached here through its home tile, not the Bespoke row.
        Screens.tap(home(activity), activity.getString(R.string.home_tile_stamp_card));

        Fragment stamp = top(activity);
        assertEquals(StampCardFragment.class, stamp.getClass());
        View view = stamp.requireView();
        assertNotNull(Screens.seen(view, activity.getString(R.string.stamp_card_upload_receipts)));
        // The rewards line must mention 10; its text is also the failure message.
        assertTrue(String.valueOf(((android.widget.TextView) view.findViewById(R.id.tv_view_rewards)).getText()),
                ((android.widget.TextView) view.findViewById(R.id.tv_view_rewards)).getText().toString().contains("10"));
    }

    @Test
    public void favouritesListTheMembersFavouriteShop() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        Screens.tap(openBespokeTab(activity), activity.getString(R.string.bespoke_row_favourites));

        Fragment favourites = top(activity);
        assertEquals(FavouriteListFragment.class, favourites.getClass());
        // The message is what Screens.shown reports for the screen, shown only when the shop name
        // is not seen.
        assertNotNull(Screens.shown(favourites), Screens.seen(favourites.requireView(), "Atelier One"));
        // The Dine tab, chosen by its word: the member has no favourite restaurant.
        Screens.tap(favourites.requireView(), activity.getString(R.string.favourite_list_tab_dine));
        // After switching to Dine the shop must be gone and the empty-list text shown in capitals;
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        assertNull(Screens.seen(favourites.requireView(), "Atelier One"));
        assertNotNull(Screens.seen(favourites.requireView(),
                activity.getString(R.string.reward_details_list_no_favourite).toUpperCase(java.util.Locale.ROOT)));
    }

    @Test
    public void tierGaugeShowsTheThresholdsOfTheTierPickList() throws Exception {
        // Maps each tier code of the seed's tiersInfo list to its spending threshold; a repeated
        // code keeps the last entry.
        Map<String, String> threshold = new HashMap<>();
        for (JsonElement tier : MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("picklists")
                .getAsJsonObject("tiers").getAsJsonArray("tiersInfo")) {
            threshold.put(tier.getAsJsonObject().get("tiers").getAsString(), tier.getAsJsonObject().get("spending").getAsString());
        }
        // Amy (T1) and Ben (T2): the gauge runs from their tier's threshold to the next tier's.
        String[][] members = {{Members.PHONE, "T1", "T2"}, {"92345678", "T2", "T3"}};
        for (String[] member : members) {
            AccountBean account = Members.signIn(member[0]);
            // The tier is checked first, so a seed change fails here rather than as a missing
            // amount.
            assertEquals(member[1], account.getProfile().getRewardProfile().getTier());
            // A fresh launch per member, since each signIn replaces the member the app starts
            // with.
            View page = openBespokeTab(StartApp.launch(null).get());

            // The current tier's threshold is expected as the raw seed string after "$", while the
            // next tier's goes through formatAmount.
            assertNotNull(member[1], Screens.seen(page, "$" + threshold.get(member[1])));
            assertNotNull(member[2], Screens.seen(page, "$" + AppHelpersKt.formatAmount(threshold.get(member[2]))));
        }
    }
}
