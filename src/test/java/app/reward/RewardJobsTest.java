package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.open;
import static com.melbelix.app.Screens.top;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.utils.DebouncedClickListener;
import app.device.AppHelpersKt;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.RedeemRewardDialog;
import app.account.ui.RegisterFragment;
import app.databinding.RewardDetailFullBinding;

/** The rewards catalogue (jobs F1, F2) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    /** The titles of the rewards the catalogue lists now. */
    private static List<String> titles(RewardListFragment catalogue) {
        List<String> titles = new ArrayList<>();
        for (Object item : catalogue.rAdapter.getItems()) {
            titles.add(((RewardsItemBean) item).getTitle());
        }
        return titles;
    }

    private static int points() throws Exception {
        return (int) Double.parseDouble(ask("GET", "api/members/me", null).getAsJsonObject("data").getAsJsonObject("profile")
                .getAsJsonObject("rewardProfile").get("points").getAsString());
    }

    private static int claimsOf(String rewardId) throws Exception {
        int count = 0;
        for (JsonElement claim : ask("GET", "api/claims", null).getAsJsonObject("data").getAsJsonArray("result")) {
            if (rewardId.equals(claim.getAsJsonObject().get("id").getAsString())) count++;
        }
        return count;
    }

    private static RewardListFragment openCatalogue(Activity activity) throws Exception {
        RewardListFragment fragment = new RewardListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filterValue", "");
        fragment.setArguments(bundle);
        return open(activity, fragment);
    }

    @Test
    public void catalogueListsTheRewardsAndTheSearchNarrowsThem() throws Exception {
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RewardListFragment catalogue = openCatalogue(activity);

        assertTrue(titles(catalogue).toString(), titles(catalogue).containsAll(Arrays.asList("Coffee voucher", "Gift card HKD 500")));
        assertEquals(AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getPoints()), catalogue.binding.subtitleText.getText().toString());

        catalogue.binding.etRewardSearch.setText("coffee");
        StartApp.settle();
        assertEquals(Arrays.asList("Coffee voucher"), titles(catalogue));
    }

    @Test
    public void rewardDetailIsFavouritedSharedAndRedeemed() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        int pointsBefore = points();
        int claimsBefore = claimsOf("R1");
        boolean favouriteBefore = ask("GET", "api/rewardCatalog/R1", null).getAsJsonObject("data").get("isFavorite").getAsBoolean();
        RewardDetailFragment detail = open(activity, RewardDetailFragment.Factory.newInstance("R1", "", false, "", "", true));
        assertEquals("Coffee voucher", detail.getBinding().tvItemThirteen.getText().toString());

        detail.getBinding().tvCollect.performClick();
        StartApp.settle();
        assertEquals(!favouriteBefore, ask("GET", "api/rewardCatalog/R1", null).getAsJsonObject("data").get("isFavorite").getAsBoolean());

        ((RewardDetailFullBinding) detail.getBinding()).rewardBodyLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("home/reward?id=R1"));

        // The detail's buttons take one tap a second (by the wall clock): a second has passed.
        DebouncedClickListener.lastClickTime = 0L;
        detail.getBinding().tvRedeem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof RedeemRewardDialog);
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.tv_redeem).performClick();
        StartApp.settle();

        assertEquals(pointsBefore - 500, points());
        assertEquals(claimsBefore + 1, claimsOf("R1"));
    }

    @Test
    public void aGuestWhoRedeemsIsSentToRegisterAndTheRewardIsKept() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RewardDetailFragment detail = open(activity, RewardDetailFragment.Factory.newInstance("R1", "", false, "", "", true));

        detail.getBinding().tvRedeem.performClick();
        StartApp.settle();

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof RegisterFragment);
        assertEquals("R1", SharedPrefsHelper.prefs.getString("reward_id", ""));
    }
}
