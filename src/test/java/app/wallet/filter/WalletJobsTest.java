package app.wallet.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.MainFragment;
import app.account.ui.OrderFragment;
import app.account.ui.RegionalConsentFragment;
import app.dialog.BespokeDollarQrCodeDialog;
import app.databinding.FragmentWalletBinding;
import me.yokeyword.fragmentation.SupportHelper;

/** The wallet tab and Bespoke Dollars (jobs G1, G2, G3) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static int points() throws Exception {
        return (int) Double.parseDouble(ask("GET", "api/members/me", null).getAsJsonObject("data").getAsJsonObject("profile")
                .getAsJsonObject("rewardProfile").get("points").getAsString());
    }

    /** Launches, leaves the regional-consent screen where the member is shown it, and taps the wallet tab. */
    private static OrderFragment openWallet(Activity[] activity) throws Exception {
        activity[0] = StartApp.launch(null).get();
        if (top(activity[0]) instanceof RegionalConsentFragment) {
            activity[0].onBackPressed();
            StartApp.settle();
        }
        MainFragment main = main(activity[0]);
        main.binding.radioOption5.performClick();
        StartApp.settle();
        OrderFragment wallet = SupportHelper.findFragment(main.getChildFragmentManager(), OrderFragment.class);
        assertTrue("wallet shown", !wallet.isHidden());
        return wallet;
    }

    @Test
    public void walletListsTheMembersClaimedRewards() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: bespoke dollars are open to him
        // Setup: the member has claimed a coffee voucher (what the redeem of job F2 sends).
        ask("POST", "api/claims", "{\"claimDetails\":[{\"id\":\"R1\",\"quantity\":1}]}");
        Activity[] activity = new Activity[1];
        OrderFragment wallet = openWallet(activity);

        wallet.binding.tabLayout.getTabAt(3).select();
        StartApp.settle();

        StringBuilder titles = new StringBuilder();
        for (Object claim : wallet.claimItems) {
            titles.append(((ClaimItemBean) claim).getTitle()).append(';');
        }
        assertTrue(titles.toString(), titles.toString().contains("Coffee voucher;"));
    }

    @Test
    public void bespokeDollarsAreBoughtWithPointsAndShownAsAPaymentCode() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: bespoke dollars are open to him
        Activity[] activity = new Activity[1];
        OrderFragment wallet = openWallet(activity);
        int before = points();

        ((FragmentWalletBinding) wallet.binding).doneLabel.performClick();
        StartApp.settle();
        BespokeDollarUseFragment use = (BespokeDollarUseFragment) top(activity[0]);
        int cost = use.redeemablePoints;
        use.getBinding().footerView.performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        tap(confirmation.getWindow().getDecorView(), activity[0].getString(android.R.string.ok));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.dump(dialog.getWindow().getDecorView()), dialog instanceof BespokeDollarQrCodeDialog && dialog.isShowing());
        assertEquals(before - cost, points());
    }

    @Test
    public void bespokeDollarsInfoTermsAndMerchantsOpenFromTheWallet() throws Exception {
        Members.signIn("92345678"); // Ben, M1002, tier T2: bespoke dollars are open to him
        Activity[] activity = new Activity[1];
        OrderFragment wallet = openWallet(activity);
        FragmentWalletBinding binding = (FragmentWalletBinding) wallet.binding;

        binding.moreInfoClickArea.performClick();
        StartApp.settle();
        BespokeDollarsMoreInfoFragment info = (BespokeDollarsMoreInfoFragment) top(activity[0]);
        assertTrue(shadowOf(info.binding.webView).getLastLoadDataWithBaseURL().data.contains("additional info of the stand-in"));
        activity[0].onBackPressed();
        StartApp.settle();

        binding.tncClickArea.performClick();
        StartApp.settle();
        BespokeTermsFragment terms = (BespokeTermsFragment) top(activity[0]);
        assertTrue(shadowOf(terms.binding.webView).getLastLoadDataWithBaseURL().data.contains("terms and conditions of the stand-in"));
        activity[0].onBackPressed();
        StartApp.settle();

        binding.participatingMerchantsClickArea.performClick();
        StartApp.settle();
        ParticipatingMerchantsFragment merchants = (ParticipatingMerchantsFragment) top(activity[0]);
        StringBuilder names = new StringBuilder();
        for (Object item : merchants.rAdapter.getItems()) {
            names.append(((MerchantsItem) item).getName()).append(';');
        }
        assertTrue(names.toString(), names.toString().contains("Atelier One;"));
    }

    @Test
    public void aLowTierMemberCannotConvertPoints() throws Exception {
        Members.signIn();
        Activity[] activity = new Activity[1];
        OrderFragment wallet = openWallet(activity);

        ((FragmentWalletBinding) wallet.binding).doneLabel.performClick();
        StartApp.settle();
        BespokeDollarUseFragment use = (BespokeDollarUseFragment) top(activity[0]);

        assertTrue(!use.getBinding().footerView.isEnabled());
        assertEquals(activity[0].getString(R.string.convert_bespoke_dollar_error_message), use.getBinding().contentView.getText().toString());
    }
}
