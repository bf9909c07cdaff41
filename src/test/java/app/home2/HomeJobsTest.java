package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.top;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.WebFragment;
import app.databinding.DiningPassBinding;
import app.dialog.PopupBannerDialog;
import app.dialog.TierUpGuideDialog;
import app.privilege.PrivilegesFragment;
import app.reward.RewardDetailFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The Home tab's sections, lists, dining pass and pop-ups (jobs C2-C5) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static HomeFragment home(Activity activity) {
        return SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static HomeSectionFragment section(HomeFragment home, int index) {
        return (HomeSectionFragment) home.pendingFragments.get(index);
    }

    @Test
    public void sectionsShowTheHomepagePicksAndTheTangibleRewards() throws Exception {
        Members.signIn();
        HomeFragment home = home(StartApp.launch(null).get());

        assertTrue(StartApp.dump(section(home, 0).requireView()).contains("\"Whatson pick\""));
        // The rewards section asks the catalogue for the published tangible goods.
        assertTrue(StartApp.dump(section(home, 1).requireView()).contains("\"Gift card HKD 500\""));
        home.binding.pager.setCurrentItem(3);
        StartApp.settle();
        assertEquals(1, section(home, 2).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, section(home, 3).getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void viewAllOpensEachListFilledFromTheServer() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        HomeFragment home = home(activity);
        home.binding.pager.setCurrentItem(3);
        StartApp.settle();
        JsonObject seed = MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("home");
        String[] types = {"whatson", null, "style", "taste"};
        Class<?>[] screens = {WhatsOnListFragment.class, null, StyleListFragment.class, TasteListFragment.class};
        for (int i = 0; i < types.length; i++) {
            if (types[i] == null) continue;
            section(home, i).getBinding().countText.performClick();
            StartApp.settle();
            Fragment list = top(activity);
            assertEquals(screens[i], list.getClass());
            int expected = seed.getAsJsonObject(types[i]).getAsJsonArray("result").size();
            assertEquals(types[i], expected, firstList(list.requireView()).getAdapter().getItemCount());
            activity.onBackPressed();
            StartApp.settle();
        }
    }

    @Test
    public void diningPassPurchaseOpensTheDiningPassWebPage() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        home(activity).binding.llDiningPass.performClick();
        StartApp.settle();
        Fragment pass = top(activity);
        assertEquals(DiningPassFragment.class, pass.getClass());

        DiningPassBinding binding = DataBindingUtil.getBinding(pass.requireView());
        binding.firstButton.performClick();
        StartApp.settle();
        Fragment web = top(activity);
        assertEquals(WebFragment.class, web.getClass());
        assertEquals("https://web.example/en/", web.getArguments().getString("web_url"));
    }

    @Test
    public void popupBannerLinksToItsReward() throws Exception {
        MallServer server = MallServer.shared();
        JsonObject homepage = MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("homepage");
        JsonObject popup = new JsonObject();
        popup.addProperty("popupBannerId", "PB1");
        popup.addProperty("popupBannerTitle", "Coffee week");
        popup.addProperty("imgUrl", "");
        popup.addProperty("linkedContentSource", "reward");
        popup.addProperty("linkedContentUrl", "R1");
        homepage.getAsJsonArray("popupBanner").add(popup);
        JsonElement replaced = server.replaceSection("homepage", homepage);
        try {
            Members.signIn();
            Activity activity = StartApp.launch(null).get();
            Dialog dialog = null;
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof PopupBannerDialog) dialog = shown;
            }
            assertTrue(String.valueOf(dialog), dialog != null && dialog.isShowing());

            dialog.findViewById(R.id.tv_confirm).performClick();
            StartApp.settle();
            assertTrue(!dialog.isShowing());
            Fragment detail = top(activity);
            assertEquals(RewardDetailFragment.class, detail.getClass());
            assertTrue(StartApp.dump(detail.requireView()).contains("\"Coffee voucher\""));
        } finally {
            server.replaceSection("homepage", replaced);
        }
    }

    @Test
    public void aTierChangeShowsTheTierUpGuideWhichLeadsToThePrivileges() throws Exception {
        // A new member (tier T0) whose approved spending reaches T1 since the app last saw them.
        MallServer server = MallServer.shared();
        String phone = "96543210";
        Screens.ask("POST", "api/start", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + phone + "\"}");
        Screens.ask("POST", "api/members", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + phone + "\",\"password\":\""
                + Members.PASSWORD + "\",\"firstName\":\"Tia\",\"lastName\":\"Ho\",\"verification\":{\"phoneCountry\":\"852\","
                + "\"phoneNumber\":\"" + phone + "\",\"code\":\"" + server.issuedCode("852", phone) + "\"}}");
        String memberId = Members.signIn(phone).getProfile().getMemberId();
        Screens.ask("POST", "api/mdm/points", "{\"merchantReceiptImageUrls\":[\"receipts/tia.jpg\"],\"type\":\"receipt\"}");
        JsonArray transactions = server.member(memberId).getAsJsonArray("transactions");
        server.approveSpending(memberId, transactions.get(0).getAsJsonObject().get("id").getAsString(), 25000);

        Activity activity = StartApp.launch(null).get();
        main(activity).binding.radioOption1.performClick();   // the profile tab reloads the member
        StartApp.settle();

        TierUpGuideDialog guide = home(activity).tierUpGuideDialog;
        assertTrue(String.valueOf(guide), guide != null && guide.isShowing());
        assertEquals(activity.getString(R.string.homepage_tierup_slideshow1_title), guide.binding.titleView.getText().toString());
        for (int page = 0; page < 3; page++) {
            guide.binding.tvNextBtn.performClick();
        }
        assertEquals(activity.getString(R.string.homepage_tierup_slideshow4_title), guide.binding.titleView.getText().toString());
        guide.binding.cbDoNotShowAgain.setChecked(true);
        guide.binding.tvNextBtn.performClick();
        StartApp.settle();

        assertFalse(guide.isShowing());
        assertEquals("true", SharedPrefsHelper.prefs.getString("show_tier_up_status", ""));
        assertEquals(PrivilegesFragment.class, top(activity).getClass());
    }
}
