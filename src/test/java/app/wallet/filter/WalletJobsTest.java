package app.wallet.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.event.EventJobsTest.pickDate;
import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.utils.DebouncedClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.yokeyword.fragmentation.SupportHelper;

import app.account.ui.OrderFragment;
import app.account.ui.RegionalConsentFragment;
import app.dialog.BespokeDollarQrCodeDialog;
import app.dialog.WalletQrCodeDialog2;
import app.reward.RewardDetailFragment;

/** The wallet tab and Bespoke Dollars by touch from the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    public static int points() throws Exception {
        return (int) Double.parseDouble(ask("GET", "api/members/me", null).getAsJsonObject("data").getAsJsonObject("profile")
                .getAsJsonObject("rewardProfile").get("points").getAsString());
    }

    /** From Home: its Rewards tile, the Coffee voucher (500 points), Redeem 1, and the result banner, which leads to the wallet. */
    public static void redeemCoffeeVoucher(View screen) throws Exception {
        tap(screen, "Rewards");
        tap(screen, "Coffee voucher");
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen.findViewById(R.id.tv_redeem));
        Dialog redeem = ShadowDialog.getLatestDialog();
        tap(redeem.findViewById(R.id.iv_add));
        tap(redeem.findViewById(R.id.tv_redeem));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Launches, leaves the regional-consent screen where the member is shown it, and taps the Wallet tab. */
    private static Activity openWallet() throws Exception {
        Activity activity = StartApp.launch(null).get();
        if (top(activity) instanceof RegionalConsentFragment) {
            activity.onBackPressed();
            StartApp.settle();
        }
        tap(activity.getWindow().getDecorView(), "Wallet");
        return activity;
    }

    @Test
    public void aClaimedRewardShowsItsQrCodes() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: 10 points a dollar
        Activity activity = openWallet();
        View screen = activity.getWindow().getDecorView();
        int before = points();
        assertNotNull(StartApp.dump(screen), seen(screen, String.format("$%,d", before / 10)));
        // His privileges by expiry: a date range keeps Lounge access (31/03/2027) and not Chef's table (30/09/2027); Reset brings it back.
        tap(screen, activity.getString(R.string.wallet_tab_privileges));
        OrderFragment wallet = SupportHelper.findFragment(main(activity).getChildFragmentManager(), OrderFragment.class);
        tap(wallet.binding.filterIcon);
        View filter = top(activity).requireView();
        tap(filter, activity.getString(R.string.wallet2_date_range));
        pickDate(filter.findViewById(R.id.tv_startDataTex), 2027, 1, 1);
        pickDate(filter.findViewById(R.id.tv_endDataTex), 2027, 6, 30);
        tap(filter, activity.getString(R.string.wallet2_apply));
        assertNotNull(StartApp.dump(screen), seen(screen, "Lounge access"));
        assertNull(seen(screen, "Chef's table"));
        // Parking, a category none of his privileges has, leaves the list empty, and it says so in words.
        tap(wallet.binding.filterIcon);
        tap(screen, activity.getString(R.string.rewards_filter_category));
        tap(screen, "PARKING");
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertNotNull(StartApp.dump(screen), seen(screen, activity.getString(R.string.mywallet_gift_no_result)));
        tap(wallet.binding.filterIcon);
        tap(screen, activity.getString(R.string.wallet2_reset));
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertNotNull(StartApp.dump(screen), seen(screen, "Chef's table"));
        assertNull(seen(screen, activity.getString(R.string.mywallet_gift_no_result)));
        // Home's Rewards tile, a coffee voucher (500 points) redeemed; the banner leads to the wallet.
        tap(screen, "Home");
        redeemCoffeeVoucher(screen);
        tap(screen, activity.getString(R.string.wallet_tab_pwp));
        assertNotNull("the balance follows the redemption\n" + StartApp.dump(screen), seen(screen, String.format("$%,d", (before - 500) / 10)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // a moment: the wallet's return to the first status tab (1.5 s after the redemption) runs
        StartApp.settle();
        ask("POST", "api/claims", "{\"claimDetails\":[{\"id\":\"R2\"}]}");   // a parking voucher (300 points) beside it
        tap(screen, activity.getString(R.string.wallet_tab_rewards));
        assertNull("Bespoke Dollars' rows show on their tab only", seen(screen, activity.getString(R.string.wallet2_how_to_use)));
        assertNotNull(StartApp.dump(screen), seen(screen, "Parking voucher (2 hours)"));
        // The Rewards tab's filter: Dining picked and applied leaves the coffee voucher only.
        tap(wallet.binding.filterIcon);
        tap(screen, activity.getString(R.string.rewards_filter_category));
        tap(screen, "DINING");
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertNull(StartApp.dump(screen), seen(screen, "Parking voucher (2 hours)"));
        // The voucher's row shows its collect-by date, and its QR control opens the claim's codes.
        View row = (View) seen(screen, "Coffee voucher").getParent();
        assertNotNull(StartApp.dump(row), seen(row, "Collect by 31/12/2027"));
        DebouncedClickListener.lastClickTime = 0L;
        tap(row, activity.getString(R.string.wallet_claim_qr_code));
        Dialog codes = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(codes), codes instanceof WalletQrCodeDialog2 && codes.isShowing());
        assertNotNull(StartApp.dump(codes.getWindow().getDecorView()), seen(codes.getWindow().getDecorView(), "Coffee voucher"));
        // Under the code, the page's place among the codes reads on one line: 1 / 1.
        View total = codes.getWindow().getDecorView().findViewById(R.id.tv_total);
        ViewGroup counter = (ViewGroup) total.getParent();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < counter.getChildCount(); i++) {
            View part = counter.getChildAt(i);
            if (part instanceof TextView && part.isShown() && part.getTop() == total.getTop()) line.append(((TextView) part).getText());
        }
        assertEquals(StartApp.dump(counter), "1 / 1", line.toString());
        tap(codes.getWindow().getDecorView().findViewById(R.id.iv_close));
        // The rows take one tap a second (by the wall clock): a second has passed.
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen, "Coffee voucher");
        assertTrue("top: " + top(activity) + " dialog: " + ShadowDialog.getLatestDialog() + "\n" + StartApp.dump(screen),
                top(activity) instanceof RewardDetailFragment);
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen, activity.getString(R.string.wallet2_use));   // in the wallet, the detail's Use shows the claim's codes

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof WalletQrCodeDialog2 && dialog.isShowing());
        View window = dialog.getWindow().getDecorView();
        ViewPager pages = window.findViewById(R.id.vp_qrCode);
        assertEquals(1, pages.getAdapter().getCount());
        assertNotNull(StartApp.dump(window), seen(window, "Coffee voucher"));
        tap(window.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());

        // The Dining Pass tab's filter, reset and applied, still shows dining passes only: not the coffee voucher.
        activity.onBackPressed();
        StartApp.settle();
        tap(screen, activity.getString(R.string.wallet_tab_dining_pass));
        tap(wallet.binding.filterIcon);
        tap(screen, activity.getString(R.string.wallet2_reset));
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertNull(StartApp.dump(screen), seen(screen, "Coffee voucher"));
    }

    @Test
    public void bespokeDollarsAreBoughtWithPointsAndShownAsAPaymentCode() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: bespoke dollars are open to him (10 points a dollar)
        Activity activity = openWallet();
        View screen = activity.getWindow().getDecorView();
        int before = points();

        tap(screen, activity.getString(R.string.wallet2_use_bespoke_dollars));
        BespokeDollarUseFragment use = (BespokeDollarUseFragment) top(activity);
        type(use.getBinding().editText, "7");   // below the 500 minimum
        assertFalse(use.getBinding().footerView.isEnabled());
        java.util.Locale home = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);   // where a dot groups digits, 500 typed is still 500
        type(use.getBinding().editText, "500");
        java.util.Locale.setDefault(home);
        assertTrue(use.getBinding().footerView.isEnabled());
        tap(screen, activity.getString(R.string.wallet2_convert));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        tap(confirmation.getWindow().getDecorView(), activity.getString(android.R.string.ok));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.dump(dialog.getWindow().getDecorView()), dialog instanceof BespokeDollarQrCodeDialog && dialog.isShowing());
        assertEquals("500 dollars at 10 points a dollar", before - 5000, points());
    }

    @Test
    public void bespokeDollarsInfoTermsAndMerchantsOpenFromTheWallet() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: bespoke dollars are open to him
        Activity activity = openWallet();
        View screen = activity.getWindow().getDecorView();

        tap(screen, activity.getString(R.string.wallet2_how_to_use));
        BespokeDollarsMoreInfoFragment info = (BespokeDollarsMoreInfoFragment) top(activity);
        assertTrue(shadowOf(info.binding.webView).getLastLoadDataWithBaseURL().data.contains("additional info of the stand-in"));
        activity.onBackPressed();
        StartApp.settle();

        tap(screen, activity.getString(R.string.wallet2_terms));
        BespokeTermsFragment terms = (BespokeTermsFragment) top(activity);
        assertTrue(shadowOf(terms.binding.webView).getLastLoadDataWithBaseURL().data.contains("terms and conditions of the stand-in"));
        activity.onBackPressed();
        StartApp.settle();

        tap(screen, activity.getString(R.string.wallet2_participating_merchants));
        ParticipatingMerchantsFragment merchants = (ParticipatingMerchantsFragment) top(activity);
        for (String name : new String[] {"Atelier One", "Glow Beauty", "Tea House", "Corner Cafe"}) {
            assertNotNull(name + "\n" + StartApp.dump(screen), seen(screen, name));
        }
        assertNull(seen(screen, activity.getString(R.string.mywallet_gift_no_result)));

        tap(merchants.binding.mClearButton);   // the filter icon
        MerchantFilterFragment filter = (MerchantFilterFragment) top(activity);
        tap(screen, activity.getString(R.string.merchants_filter_building));
        tap(screen, "ANNEX");   // the building tags show their names in capitals
        tap(filter.getBinding().titleView);   // Apply, which now shows the count of results

        assertTrue("top: " + top(activity), top(activity) instanceof ParticipatingMerchantsFragment);
        assertNotNull(StartApp.dump(screen), seen(screen, "Glow Beauty"));
        assertNull(seen(screen, "Atelier One"));
        assertNull(seen(screen, "Tea House"));

        // A shop category: its shops only (Atelier One is the seed's Fashion shop, in Clothing).
        filterMerchants(activity, screen, merchants, activity.getString(R.string.merchants_filter_shop_category), "Fashion", "Clothing");
        assertNotNull(StartApp.dump(screen), seen(screen, "Atelier One"));
        for (String name : new String[] {"Glow Beauty", "Tea House", "Corner Cafe"}) assertNull(name, seen(screen, name));

        // Accessories, which no shop has, with Annex: no merchant, not Annex's.
        filterMerchants(activity, screen, merchants, activity.getString(R.string.merchants_filter_shop_category), "Fashion", "Accessories",
                activity.getString(R.string.merchants_filter_building), "ANNEX");
        assertNull(StartApp.dump(screen), seen(screen, "Glow Beauty"));
    }

    /** Opens the merchants' filter, resets it, taps the given section titles and tags in turn, and applies it. */
    private static void filterMerchants(Activity activity, View screen, ParticipatingMerchantsFragment merchants, String... taps) throws Exception {
        tap(merchants.binding.mClearButton);
        MerchantFilterFragment filter = (MerchantFilterFragment) top(activity);
        tap(screen, activity.getString(R.string.wallet2_reset));
        for (String text : taps) {
            tap(screen, text);
        }
        tap(filter.getBinding().titleView);
    }

    @Test
    public void aLowTierMemberCannotConvertPoints() throws Exception {
        Members.signIn();
        Activity activity = openWallet();
        View screen = activity.getWindow().getDecorView();

        tap(screen, activity.getString(R.string.wallet2_use_bespoke_dollars));
        BespokeDollarUseFragment use = (BespokeDollarUseFragment) top(activity);

        assertFalse(use.getBinding().footerView.isEnabled());
        assertNotNull(seen(screen, activity.getString(R.string.convert_bespoke_dollar_error_message)));
    }
}
