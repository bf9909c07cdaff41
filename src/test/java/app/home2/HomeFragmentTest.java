package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melbelix.app.Members;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.LoginRegisterFragment;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import app.home.BannerPagerAdapter;
import me.yokeyword.fragmentation.SupportHelper;

/** The Home tab of MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static HomeFragment home(Activity activity) {
        return SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), HomeFragment.class);
    }

    @Test
    public void loggedInMemberSeesGreetingPointsBannersAndSections() throws Exception {
        AccountBean account = Members.signIn();
        HomeFragment home = home(StartApp.launch(null).get());

        assertEquals(account.getProfile().getFirstName(), home.binding.amountText4.getText().toString());
        assertEquals(AppHelpersKt.formatAmount(account.getProfile().getRewardProfile().getPoints()),
                home.binding.amountText1.getText().toString());
        assertTrue(home.binding.autoPager.getAdapter() instanceof BannerPagerAdapter);
        assertEquals(4, home.binding.tabLayout.getTabCount());
        assertEquals(4, home.binding.pager.getAdapter().getCount());
    }

    @Test
    public void loggedOutTapsOnTheMemberTilesAreSentToLogin() throws Exception {
        Activity activity = StartApp.launch(null).get();
        HomeBinding binding = home(activity).binding;
        View[] memberTiles = {binding.ivIcon, binding.tvTier, binding.tvPoints, binding.llDiningPass, binding.llStampCard, binding.llBespoke};

        for (int i = 0; i < memberTiles.length; i++) {
            memberTiles[i].performClick();
            StartApp.settle();

            Fragment top = Screens.top(activity);
            assertTrue("tile " + i + " opened " + top, top instanceof LoginRegisterFragment);
            activity.onBackPressed();
            StartApp.settle();
        }
    }
}
