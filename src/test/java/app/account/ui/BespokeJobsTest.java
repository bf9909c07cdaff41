package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.top;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ProfileBinding;
import app.databinding.ProfileBindingBase;
import app.device.AppHelpersKt;
import app.favourite.FavouriteListFragment;
import app.home2.HomeFragment;
import app.privilege.PrivilegesFragment;
import app.wallet.filter.BespokeDollarsFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The Bespoke (profile) tab and the member screens the home tiles open (jobs D1-D5) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BespokeJobsTest {

    private static HomeFragment home(Activity activity) {
        return SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
    }

    private static BespokeDollarsFragment openBespokeTab(Activity activity) throws Exception {
        main(activity).binding.radioOption1.performClick();
        StartApp.settle();
        BespokeDollarsFragment bespoke = SupportHelper.findFragment(main(activity).getChildFragmentManager(), BespokeDollarsFragment.class);
        assertTrue("shown: " + main(activity).getChildFragmentManager().getFragments(), !bespoke.isHidden());
        return bespoke;
    }

    @Test
    public void bespokeTabShowsTheMembersPointsAndSpending() throws Exception {
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        BespokeDollarsFragment bespoke = openBespokeTab(activity);

        String points = account.getProfile().getRewardProfile().getPoints();
        assertEquals(AppHelpersKt.formatAmount(points), bespoke.getBinding().pointsAmount.getText().toString());
        assertTrue(bespoke.getBinding().accumulatedSpending.getText().toString()
                .contains("$" + AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getYtdSpending())));
    }

    @Test
    public void profileCardShowsTheMemberIdNameAndQrCode() throws Exception {
        AccountBean account = Members.signIn();
        Activity activity = StartApp.launch(null).get();
        home(activity).binding.ivIcon.performClick();
        StartApp.settle();

        Fragment card = top(activity);
        assertEquals(ProfileCodeFragment.class, card.getClass());
        View view = card.requireView();
        assertTrue(StartApp.dump(view).contains("\"" + account.getProfile().getMemberId() + "\""));
        assertTrue(StartApp.dump(view).contains("\"" + account.getProfile().getFirstName() + " " + account.getProfile().getLastName() + "\""));
        assertNotNull(((ProfileCodeFragment) card).getBinding().imageView2.getDrawable());
    }

    @Test
    public void tierTileOpensThePrivilegesOfTheMembersTier() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        home(activity).binding.tvTier.performClick();
        StartApp.settle();

        Fragment privileges = top(activity);
        assertEquals(PrivilegesFragment.class, privileges.getClass());
        RecyclerView list = privileges.requireView().findViewById(R.id.rv_accumulated_spending);
        StringBuilder shown = new StringBuilder();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {   // scroll down the list
            list.scrollToPosition(row);
            StartApp.settle();
            View rowView = list.findViewHolderForAdapterPosition(row).itemView;
            WebView description = rowView.findViewById(R.id.tv_nonStayCon);  // a privilege's description page
            if (shadowOf(description).getLastLoadDataWithBaseURL() != null) {
                shown.append(shadowOf(description).getLastLoadDataWithBaseURL().data);
            }
        }
        assertTrue(shown.toString(), shown.toString().contains("Complimentary parking"));
    }

    @Test
    public void stampCardShowsTheMembersStamps() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        home(activity).binding.llStampCard.performClick();
        StartApp.settle();

        Fragment stamp = top(activity);
        assertEquals(StampCardFragment.class, stamp.getClass());
        View view = stamp.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_upload_receipts).getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.tv_view_rewards)).getText().toString().contains("10"));
    }

    @Test
    public void favouritesListTheMembersFavouriteShop() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        BespokeDollarsFragment bespoke = openBespokeTab(activity);
        ((ProfileBinding) bespoke.getBinding()).rowFavourites.performClick();
        StartApp.settle();

        Fragment favourites = top(activity);
        assertEquals(FavouriteListFragment.class, favourites.getClass());
        String shown = StartApp.dump(favourites.requireView());
        assertTrue(shown, shown.contains("\"Atelier One\""));
    }

    @Test
    public void tierGaugeShowsTheThresholdsOfTheTierPickList() throws Exception {
        Map<String, String> threshold = new HashMap<>();
        for (JsonElement tier : MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("picklists")
                .getAsJsonObject("tiers").getAsJsonArray("tiersInfo")) {
            threshold.put(tier.getAsJsonObject().get("tiers").getAsString(), tier.getAsJsonObject().get("spending").getAsString());
        }
        // Amy (T1) and Ben (T2): the gauge runs from their tier's threshold to the next tier's.
        String[][] members = {{Members.PHONE, "T1", "T2"}, {"92345678", "T2", "T3"}};
        for (String[] member : members) {
            AccountBean account = Members.signIn(member[0]);
            assertEquals(member[1], account.getProfile().getRewardProfile().getTier());
            BespokeDollarsFragment bespoke = openBespokeTab(StartApp.launch(null).get());

            ProfileBindingBase binding = bespoke.getBinding();
            assertEquals(member[1], "$" + threshold.get(member[1]), binding.currentTierAmount.getText().toString());
            assertEquals(member[1], "$" + AppHelpersKt.formatAmount(threshold.get(member[2])), binding.nextTierAmount.getText().toString());
        }
    }
}
