package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static app.wallet.filter.WalletJobsTest.points;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.utils.DebouncedClickListener;
import app.device.AppHelpersKt;
import com.melbelix.app.utils.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.RedeemRewardDialog;
import app.account.ui.RegisterFragment;
import stubs.server.MallServer;

/** The rewards catalogue by touch from the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    private static int claimsOf(String rewardId) throws Exception {
        int count = 0;
        for (JsonElement claim : ask("GET", "api/claims", null).getAsJsonObject("data").getAsJsonArray("result")) {
            // Each matching claim adds one: two redemptions of the same reward show up as two
            // entries, which is what the before-and-after comparison relies on.
            if (rewardId.equals(claim.getAsJsonObject().get("id").getAsString())) count++;
        }
        return count;
    }

    /** Launches and taps the Home tab's Rewards tile (its word comes with the home layout's tiles). */
    private static Activity openCatalogue() throws Exception {
        Activity activity = StartApp.launch(null).get();
        tap(activity.getWindow().getDecorView(), "Rewards");
        // Every caller depends on the catalogue being the top fragment; the message shows what
        // opened instead when the tile tap lands elsewhere.
        assertTrue("top: " + top(activity), top(activity) instanceof RewardListFragment);
        return activity;
    }

    @Test
    public void catalogueListsTheRewardsAndTheSearchNarrowsThem() throws Exception {
        com.google.gson.JsonArray rewards = MallServer.readSeed(MallServer.seedPath()).getAsJsonArray("rewards");
        rewards.get(2).getAsJsonObject().addProperty("englishTitle", "|Gift card HKD 500");   // listed among "the rest"
        // replaceSection hands back the section it replaced; it is kept here and restored as the
        // last step so later tests see the seeded rewards.
        JsonElement seeded = MallServer.shared().replaceSection("rewards", rewards);
        AccountBean account = Members.signIn();
        Activity activity = openCatalogue();
        View screen = activity.getWindow().getDecorView();
        RewardListFragment catalogue = (RewardListFragment) top(activity);

        // The balance is formatted with the app's own helper, so the check follows whatever number
        // format the screen uses.
        assertNotNull(seen(screen, AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getPoints())));
        assertNotNull(StartApp.dump(screen), seen(screen, "Coffee voucher"));
        assertNotNull(seen(screen, "Gift card HKD 500"));
        // One tab strip: the All / Curated / Favourites row; the EnhanceTabLayout above it takes no room.
        assertEquals(0, catalogue.binding.tabLayout.getHeight());
        // The list starts right under the tab row: no empty no-data text between them.
        assertTrue(StartApp.dump(screen), catalogue.binding.listView.getTop() - ((app.databinding.RewardBinding) catalogue.binding).noDataView.getBottom() < 16 * screen.getResources().getDisplayMetrics().density);
        // The Favourites tab's word proves the All / Curated / Favourites row is the one drawn.
        assertNotNull(seen(screen, activity.getString(R.string.wallet2_favourites)));
        // Only the selected tab is underlined in gold, under that tab: All from the start, then the tapped Curated.
        assertTrue(catalogue.binding.divider.isShown() && !catalogue.binding.dividerTop.isShown() && !catalogue.binding.background.isShown());
        // The cast requires the divider's background to be a plain ColorDrawable; any other
        // drawable fails the test here.
        assertEquals(0xFFD3A961, ((android.graphics.drawable.ColorDrawable) catalogue.binding.divider.getBackground()).getColor());
        // Sharing a parent with the All tab is what places the gold line under that tab.
        assertEquals(catalogue.binding.tabAll.getParent(), catalogue.binding.divider.getParent());
        tap(catalogue.binding.tabCurated);
        assertTrue(!catalogue.binding.divider.isShown() && catalogue.binding.dividerTop.isShown() && !catalogue.binding.background.isShown());
        assertEquals(catalogue.binding.tabCurated.getParent(), catalogue.binding.dividerTop.getParent());
        tap(catalogue.binding.tabAll);

        // Typing filters as the text changes: no search button is tapped before the list is
        // checked.
        type(catalogue.binding.etRewardSearch, "coffee");
        assertNotNull(seen(screen, "Coffee voucher"));
        assertNull(seen(screen, "Gift card HKD 500"));

        type(catalogue.binding.etRewardSearch, "");   // clearing the search brings the whole catalogue back
        assertNotNull(seen(screen, "Coffee voucher"));
        assertNotNull(seen(screen, "Gift card HKD 500"));

        // A search that matches nothing must show the no-rewards text rather than an empty list
        // with no message.
        type(catalogue.binding.etRewardSearch, "no such reward");
        assertNull(seen(screen, "Coffee voucher"));
        assertNotNull(StartApp.dump(screen), seen(screen, activity.getString(R.string.wallet2_no_rewards_found)));
        MallServer.shared().replaceSection("rewards", seeded);
    }

    @Test
    public void theFilterOpensAndAppliesFromTheCatalogue() throws Exception {
        Members.signIn();
        Activity activity = openCatalogue();
        View screen = activity.getWindow().getDecorView();
        RewardListFragment catalogue = (RewardListFragment) top(activity);

        // The 1500 ms delay lets the filter screen draw before its categories arrive, so picking
        // Dining must work once they land late.
        MallServer.shared().delays.put("api/picklists/filterCategories", 1500L);   // the categories come after the filter is drawn
        tap(catalogue.binding.leftIcon);   // the filter icon
        // Cleared straight after the tap, so no later request here or in other tests waits.
        MallServer.shared().delays.clear();
        assertTrue("top: " + top(activity), top(activity) instanceof RewardFilterFragment);
        assertNotNull(StartApp.dump(screen), seen(screen, activity.getString(R.string.wallet2_date_range)));
        assertNotNull(seen(screen, activity.getString(R.string.rewards_filter_points)));
        tap(screen, activity.getString(R.string.rewards_filter_category));   // opens the section's categories
        tap(screen, "Dining");
        tap(screen, activity.getString(R.string.wallet2_apply));

        // Apply returns to the catalogue; only Dining rewards remain, so the gift card and parking
        // voucher must be gone.
        assertTrue("top: " + top(activity), top(activity) instanceof RewardListFragment);
        assertNotNull(seen(screen, "Coffee voucher"));
        assertNull(seen(screen, "Gift card HKD 500"));
        assertNull(seen(screen, "Parking voucher (2 hours)"));

        // Reopened, the filter shows Dining picked; a tap takes it off, another puts it back, Apply keeps it.
        tap(((RewardListFragment) top(activity)).binding.leftIcon);
        tap(screen, activity.getString(R.string.rewards_filter_category));
        // A category's row is the parent of its name text, and its v_filterLine being VISIBLE
        // marks it as picked.
        assertEquals(View.VISIBLE, ((View) seen(screen, "Dining").getParent()).findViewById(R.id.v_filterLine).getVisibility());
        tap(screen, "Dining");
        // Unpicking hides the line with INVISIBLE, not GONE, so the row keeps its size.
        assertEquals(View.INVISIBLE, ((View) seen(screen, "Dining").getParent()).findViewById(R.id.v_filterLine).getVisibility());
        tap(screen, "Dining");
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertNotNull(seen(screen, "Coffee voucher"));
        assertNull(seen(screen, "Gift card HKD 500"));
    }

    @Test
    public void rewardDetailIsFavouritedSharedAndRedeemed() throws Exception {
        Members.signIn();
        // Points and claims are read before the taps so the checks at the end compare differences
        // and hold whatever the seed starts with.
        int pointsBefore = points();
        int claimsBefore = claimsOf("R1");
        // The favourite flag is read first because the heart toggles it: the check after the tap
        // expects the opposite value.
        boolean favouriteBefore = ask("GET", "api/rewardCatalog/R1", null).getAsJsonObject("data").get("isFavorite").getAsBoolean();
        Activity activity = openCatalogue();
        View screen = activity.getWindow().getDecorView();

        tap(screen, "Coffee voucher");
        assertTrue("top: " + top(activity), top(activity) instanceof RewardDetailFragment);

        tap(screen, activity.getString(R.string.wallet2_favourite));
        assertEquals(!favouriteBefore, ask("GET", "api/rewardCatalog/R1", null).getAsJsonObject("data").get("isFavorite").getAsBoolean());

        tap(screen, activity.getString(R.string.wallet2_share));
        // Share starts a chooser; the real share intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("home/reward?id=R1"));

        // The detail's buttons take one tap a second (by the wall clock): a second has passed.
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen.findViewById(R.id.tv_redeem));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof RedeemRewardDialog);
        TextView quantity = dialog.findViewById(R.id.et_amount);
        assertEquals("0", quantity.getText().toString());
        tap(dialog.findViewById(R.id.tv_redeem));   // none chosen: the stand-in refuses and its words show
        assertEquals("Please choose how many to redeem.", ShadowToast.getTextOfLatestToast());

        // The refused Redeem closed the dialog, so the detail's button is tapped again and a new
        // dialog is taken.
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen.findViewById(R.id.tv_redeem));
        dialog = ShadowDialog.getLatestDialog();
        quantity = dialog.findViewById(R.id.et_amount);
        tap(dialog.findViewById(R.id.iv_add));
        // At zero the minus button is faded; after one add its alpha must be fully 1.
        assertEquals("the − no longer faded", 1f, dialog.findViewById(R.id.iv_subtract).getAlpha(), 0f);
        tap(dialog.findViewById(R.id.iv_subtract));   // back to 0, the points faded, and up again
        tap(dialog.findViewById(R.id.iv_add));
        assertEquals("the points no longer faded", 1f, dialog.findViewById(R.id.tv_points_num).getAlpha(), 0f);
        tap(dialog.findViewById(R.id.iv_add));
        assertEquals("2", quantity.getText().toString());
        tap(dialog.findViewById(R.id.tv_redeem));

        // R1 costs 500 points each in the seed, so redeeming two takes 1000 from the balance read
        // at the start.
        assertEquals("the two shown are charged", pointsBefore - 2 * 500, points());
        assertEquals("and claimed", claimsBefore + 2, claimsOf("R1"));
    }

    @Test
    public void aGuestWhoRedeemsIsSentToRegisterAndTheRewardIsKept() throws Exception {
        // No signIn here: the catalogue is browsed as a guest.
        Activity activity = openCatalogue();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Coffee voucher");

        tap(screen.findViewById(R.id.tv_redeem));

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof RegisterFragment);
        // The reward's id is kept in preferences so it survives registration; the empty default
        // makes the check fail if nothing was stored.
        assertEquals("R1", SharedPrefsHelper.prefs.getString("reward_id", ""));
    }
}
