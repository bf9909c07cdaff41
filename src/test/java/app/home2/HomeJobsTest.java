/*
 * Robolectric tests that drive the Home tab by taps against the shared MallServer and check which
 * fragment ends up on top of the activity. Each test signs a member in through Members and
 * launches the app with StartApp. It then finds HomeFragment among the main screen's child
 * fragments and reads or taps views through the Screens helpers. Tests that alter the server's
 * homepage section read it from the seed file and install it with replaceSection. In a finally
 * block they put back the value that call returned, so later tests in the same JVM see the seeded
 * homepage again.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.top;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import app.account.ui.OrderFragment;
import app.account.ui.WebFragment;
import app.dialog.PopupBannerDialog;
import app.dialog.TierUpGuideDialog;
import app.privilege.PrivilegesFragment;
import app.reward.RewardDetailFragment;
import app.wallet.filter.BespokeDollarUseFragment;
import app.wallet.filter.BespokeDollarsFragment;
import app.wallet.filter.WalletJobsTest;
import hc.ShopJobsTest;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The Home tab's sections, lists, dining pass and pop-ups against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Searches main(activity)'s child fragment manager for the HomeFragment. Tests call it again
     * after navigating, so they always get the instance currently attached rather than a stale
     * reference.
     */
    private static HomeFragment home(Activity activity) {
        return SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
    }

    /**
     * The index follows the tab order used in these tests: 0 What's on, 1 Rewards, 2 Style, 3
     * Taste. requireView throws if that section fragment has no view yet, so callers select its
     * tab first.
     */
    private static View section(HomeFragment home, int index) {
        return home.pendingFragments.get(index).requireView();
    }

    @Test
    public void sectionsShowTheHomepagePicksAndTheTangibleRewards() throws Exception {
        MallServer server = MallServer.shared();
        JsonObject homepage = MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("homepage");
        JsonObject taste = homepage.getAsJsonArray("taste").get(0).getAsJsonObject();   // linked to its page; the Style pick has no link
        taste.addProperty("linkedContentSource", "webpage_url");
        taste.addProperty("linkedContentUrl", "https://web.example/taste");
        // replaceSection hands back the section it replaced, and the finally block restores that
        // value whatever the assertions do.
        JsonElement replaced = server.replaceSection("homepage", homepage);
        try {
            Members.signIn();
            Activity activity = StartApp.launch(null).get();
            HomeFragment home = home(activity);
            // The order of tabs must match both picks and the section indices, because the loop
            // pairs them by position.
            String[] tabs = {activity.getString(R.string.homepage_quick_access_whatson), activity.getString(R.string.homepage_quick_access_rewards),
                    activity.getString(R.string.homepage_quick_access_style), activity.getString(R.string.homepage_quick_access_taste)};
            // The rewards section asks the catalogue for the published tangible goods.
            String[] picks = {"Whatson pick", "Gift card HKD 500", "Style pick", "Taste pick"};
            // For each tab, selecting it must bring its section into view with that section's pick
            // visible, e.g. i = 1 taps Rewards and expects "Gift card HKD 500" in section 1.
            for (int i = 0; i < tabs.length; i++) {
                Screens.tap(home.binding.tabLayout, tabs[i]);   // the tab, not the Home tile of the same word
                assertNotNull(picks[i], Screens.seen(section(home, i), picks[i]));
            }
            // Returns to the Style tab and slides the pager so the pick is on screen before
            // tapping it.
            Screens.tap(home.binding.tabLayout, tabs[2]);
            ShopJobsTest.slide(activity);
            ShopJobsTest.tapShown(section(home, 2), "Style pick");
            // When main is still the top fragment, the tap pushed no screen.
            assertEquals(main(activity), top(activity));   // the linkless pick opens nothing
            Screens.tap(home.binding.tabLayout, tabs[3]);
            ShopJobsTest.slide(activity);
            ShopJobsTest.tapShown(section(home, 3), "Taste pick");
            assertEquals("https://web.example/taste", top(activity).getArguments().getString("web_url"));
        } finally {
            server.replaceSection("homepage", replaced);
        }
    }

    @Test
    public void viewAllOpensEachListFilledFromTheServer() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        int[] tabs = {R.string.homepage_quick_access_whatson, R.string.homepage_quick_access_style, R.string.homepage_quick_access_taste};
        Class<?>[] screens = {WhatsOnListFragment.class, StyleListFragment.class, TasteListFragment.class};
        String[] picks = {"Whatson pick", "Style pick", "Taste pick"};
        for (int i = 0; i < tabs.length; i++) {
            // openSection selects the tab, waits for the pager, then taps View all. Each iteration
            // must therefore start back on Home.
            ShopJobsTest.openSection(activity, tabs[i]);   // the tab, the pages sliding to its page, its View all
            Fragment list = top(activity);
            assertEquals(screens[i], list.getClass());
            assertNotNull(picks[i], Screens.seen(list.requireView(), picks[i]));
            // Back plus settle pops the list screen so the next iteration's tab tap lands on Home.
            activity.onBackPressed();
            StartApp.settle();
        }
    }

    @Test
    public void diningPassPurchaseOpensTheDiningPassWebPage() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        // The tile is found by its visible label inside Home's view, not by id.
        Screens.tap(home(activity).requireView(), activity.getString(R.string.home_tile_dining_pass));
        Fragment pass = top(activity);
        assertEquals(DiningPassFragment.class, pass.getClass());

        Screens.tap(pass.requireView(), activity.getString(R.string.home_dining_pass_purchase));
        Fragment web = top(activity);
        assertEquals(WebFragment.class, web.getClass());
        // The purchase button must open a WebFragment carrying this exact URL as its web_url
        // argument.
        assertEquals("https://web.example/en/", web.getArguments().getString("web_url"));
    }

    @Test
    public void diningPassViewMyEntitlementsShowsTheWalletsDiningPassTab() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        Screens.tap(home(activity).requireView(), activity.getString(R.string.home_tile_dining_pass));
        Screens.tap(top(activity).requireView(), activity.getString(R.string.home_dining_pass_entitlements));
        // Lets the wallet's tab strip finish scrolling, so the visibility check at the end
        // measures its final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the tab strip slides to the tab

        // The wallst radio button being checked shows the main screen switched to the Wallet tab
        // rather than pushing a new screen.
        assertEquals(R.id.wallst, main(activity).binding.optionGroup.getCheckedRadioButtonId());
        OrderFragment wallet = SupportHelper.findFragment(main(activity).getChildFragmentManager(), OrderFragment.class);
        assertTrue("the Wallet shows", wallet.requireView().isShown());
        // Expects the fifth tab (position 4) to be selected when the Wallet opens from the dining
        // pass page.
        assertEquals(4, wallet.binding.tabLayout.getSelectedTabPosition());
        View tab = Screens.find(wallet.binding.tabLayout, activity.getString(R.string.wallet_tab_dining_pass));
        Rect inSight = new Rect();
        // getGlobalVisibleRect alone is true for a partly clipped tab. Requiring the visible width
        // to equal the tab's full width means the whole tab is scrolled into view.
        assertTrue("the Dining Pass tab is in sight", tab.getGlobalVisibleRect(inSight) && inSight.width() == tab.getWidth());
    }

    @Test
    public void bespokeDollarsTileOfAMemberAboveTheTierFloorOpensTheBespokeDollarsPage() throws Exception {
        Members.signIn("92345678");   // Ben, T2
        Activity activity = StartApp.launch(null).get();
        Screens.tap(home(activity).requireView(), activity.getString(R.string.home_tile_bespoke));
        assertEquals(BespokeDollarUseFragment.class, top(activity).getClass());

        // The member card leads to the Bespoke tab, whose milestone tip tells Ben the milestone of his tier.
        activity.onBackPressed();
        StartApp.settle();
        // Taps the member card icon on Home. The next tap is the link to more about Bespoke
        // privileges on the screen that opens.
        Screens.tap(home(activity).binding.ivIcon);
        Screens.tap(top(activity).requireView(), activity.getString(R.string.accountsettings_about_bespoke_privileged_more));
        assertEquals(R.id.bespoke, main(activity).binding.optionGroup.getCheckedRadioButtonId());
        BespokeDollarsFragment bespoke = SupportHelper.findFragment(main(activity).getChildFragmentManager(), BespokeDollarsFragment.class);
        assertTrue("the Bespoke tab shows", bespoke.requireView().isShown());
        // The milestone text is tied to Ben's tier as seeded on the server.
        assertNotNull(Screens.seen(bespoke.requireView(), "Next milestone: $350,000 spent this year"));

        // Home's Points tile follows a redemption (Rewards tile, Coffee voucher of 500 points, Redeem 1, the banner to the
        // Wallet) each time Home shows again: from the Wallet, and from the Bespoke tab.
        View screen = activity.getWindow().getDecorView();
        Screens.tap(screen, "Home");
        // Reads the balance before redeeming. Home must show it with grouping separators, e.g.
        // 12345 as "12,345" under the default locale's %,d formatting.
        int before = WalletJobsTest.points();
        assertNotNull(Screens.seen(home(activity).binding.amountText1, String.format("%,d", before)));
        // Redeems the 500-point coffee voucher through the Rewards tile. The redemption ends on
        // the Wallet tab, as the next assertion checks.
        WalletJobsTest.redeemCoffeeVoucher(screen);
        assertEquals(R.id.wallst, main(activity).binding.optionGroup.getCheckedRadioButtonId());
        Screens.tap(screen, "Home");
        // The expected text after redemption, e.g. 12345 - 500 = 11845, shown as "11,845".
        String after = String.format("%,d", before - 500);
        // The dump of the whole view tree goes into the failure message so a mismatch shows what
        // Home actually displayed.
        assertNotNull("back on Home\n" + StartApp.dump(screen), Screens.seen(home(activity).binding.amountText1, after));
        Screens.tap(screen, "Bespoke");
        // Going Home from the Bespoke tab must show the reduced balance too, not only going Home
        // from the Wallet.
        Screens.tap(screen, "Home");
        assertNotNull("Home again\n" + StartApp.dump(screen), Screens.seen(home(activity).binding.amountText1, after));
    }

    @Test
    public void popupBannerLinksToItsReward() throws Exception {
        MallServer server = MallServer.shared();
        JsonObject homepage = MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("homepage");
        JsonObject popup = new JsonObject();
        popup.addProperty("popupBannerId", "PB1");
        popup.addProperty("popupBannerTitle", "Coffee week");
        popup.addProperty("imgUrl", "");
        // A reward-linked popup carries the reward's id in linkedContentUrl, here R1, which the
        // test expects to open the Coffee voucher detail.
        popup.addProperty("linkedContentSource", "reward");
        popup.addProperty("linkedContentUrl", "R1");
        // Appends to the seed's popupBanner array, so any seeded popups stay alongside this one.
        homepage.getAsJsonArray("popupBanner").add(popup);
        JsonElement replaced = server.replaceSection("homepage", homepage);
        try {
            Members.signIn();
            Activity activity = StartApp.launch(null).get();
            Dialog dialog = null;
            // Keeps the last PopupBannerDialog in the shown-dialogs list, the one from the most
            // recent launch.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof PopupBannerDialog) dialog = shown;
            }
            // String.valueOf prints "null" in the failure message when no popup dialog was found.
            assertTrue(String.valueOf(dialog), dialog != null && dialog.isShowing());

            // The confirm button must both close the dialog and open the linked content.
            Screens.tap(dialog.getWindow().getDecorView(), activity.getString(R.string.home_popup_confirm));
            assertFalse(dialog.isShowing());
            Fragment detail = top(activity);
            assertEquals(RewardDetailFragment.class, detail.getClass());
            assertNotNull(Screens.seen(detail.requireView(), "Coffee voucher"));

            // A popup of an event opens the event it links to.
            popup.addProperty("linkedContentSource", "event");
            popup.addProperty("linkedContentUrl", "E1");
            server.replaceSection("homepage", homepage);
            // A fresh launch fetches the changed homepage and shows the popup again.
            activity = StartApp.launch(null).get();
            // dialog is not reset to null first. If no new popup appears, the earlier dismissed
            // one remains and the isShowing assertion fails.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof PopupBannerDialog) dialog = shown;
            }
            assertTrue(String.valueOf(dialog), dialog.isShowing());
            Screens.tap(dialog.getWindow().getDecorView(), activity.getString(R.string.home_popup_confirm));
            // E1's event text must appear on the screen the confirm button opens.
            assertNotNull(StartApp.dump(top(activity).requireView()), Screens.seen(top(activity).requireView(), "Winter Festival at the atrium."));
        } finally {
            server.replaceSection("homepage", replaced);
        }
    }

    @Test
    public void aTierChangeShowsTheTierUpGuideOnceWhichLeadsToThePrivileges() throws Exception {
        // A new member (tier T0) whose approved spending reaches T1 since the app last saw them.
        MallServer server = MallServer.shared();
        String phone = "96543210";
        // Requests a verification code for the phone. The registration call below reads the issued
        // code back from the server with issuedCode.
        Screens.ask("POST", "api/start", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + phone + "\"}");
        Screens.ask("POST", "api/members", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + phone + "\",\"password\":\""
                + Members.PASSWORD + "\",\"firstName\":\"Tia\",\"lastName\":\"Ho\",\"verification\":{\"phoneCountry\":\"852\","
                + "\"phoneNumber\":\"" + phone + "\",\"code\":\"" + server.issuedCode("852", phone) + "\"}}");
        // The sign-in result gives the new member's id, which the later requests use in their
        // paths.
        String memberId = Members.signIn(phone).getProfile().getMemberId();
        // Registered in the app, so no regional data consent screen comes first.
        Screens.ask("PUT", "api/members/" + memberId, "{\"registrationChannel\":\"HKL_APP\"}");
        // Submitting a receipt creates a pending transaction. Its id is the first entry in the
        // member's transactions.
        Screens.ask("POST", "api/mdm/points", "{\"merchantReceiptImageUrls\":[\"receipts/tia.jpg\"],\"type\":\"receipt\"}");
        JsonArray transactions = server.member(memberId).getAsJsonArray("transactions");
        // Approving spending of 25000 on that transaction is what moves the member up a tier.
        server.approveSpending(memberId, transactions.get(0).getAsJsonObject().get("id").getAsString(), 25000);

        Activity activity = StartApp.launch(null).get();
        Screens.tap(activity.getWindow().getDecorView(), "Bespoke");   // the profile tab reloads the member

        List<TierUpGuideDialog> guides = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // This launch's guide (the activities of earlier tests in this JVM stay resumed and hear the tier change too).
            if (shown instanceof TierUpGuideDialog && ((TierUpGuideDialog) shown).context == activity) guides.add((TierUpGuideDialog) shown);
        }
        // Exactly one guide must show for this activity, proving it appears once per tier change.
        assertEquals("tier-up guides shown", 1, guides.size());
        TierUpGuideDialog guide = guides.get(0);
        View window = guide.getWindow().getDecorView();
        assertNotNull(Screens.seen(window, activity.getString(R.string.homepage_tierup_slideshow1_title)));
        // Three taps on Next move from slide 1 to slide 4.
        for (int page = 0; page < 3; page++) {
            Screens.tap(window, activity.getString(R.string.login_next));
        }
        assertNotNull(Screens.seen(window, activity.getString(R.string.homepage_tierup_slideshow4_title)));
        Screens.tap(window, activity.getString(R.string.home_guide_do_not_show_again));
        // The last slide's button closes the guide and opens the privileges page.
        Screens.tap(window, activity.getString(R.string.homepage_tierup_slideshow4_button));

        assertFalse(guide.isShowing());
        assertEquals("true", SharedPrefsHelper.prefs.getString("show_tier_up_status", ""));
        Fragment page = top(activity);
        assertEquals(PrivilegesFragment.class, page.getClass());
        // Copying the referral code must show the copied confirmation on the same page.
        Screens.tap(page.requireView(), activity.getString(R.string.privileges_copy_code));
        assertNotNull(Screens.seen(page.requireView(), activity.getString(R.string.referral_copied)));
        Screens.tap(page.requireView().findViewById(R.id.iv_bg));   // the card's picture opens its page
        // The card's page opens with this URL as its web_url argument.
        assertEquals("https://127.0.0.1/privileges/parking", top(activity).getArguments().getString("web_url"));
    }
}
