package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melbelix.app.Members;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.bean.AccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;
import app.databinding.HomeFragmentBinding;
import app.device.AppHelpersKt;
import app.home.BannerPagerAdapter;
import me.yokeyword.fragmentation.SupportHelper;

/** The Home tab of MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static HomeFragment home(Activity activity) {
        MainFragment main = SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
        return SupportHelper.findFragment(main.getChildFragmentManager(), HomeFragment.class);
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
    public void loggedOutTapOnTheTierIsSentToLogin() throws Exception {
        Activity activity = StartApp.launch(null).get();
        HomeFragment home = home(activity);

        ((HomeFragmentBinding) home.binding).onClick(3);
        StartApp.settle();

        Fragment top = SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
        assertNotNull(top);
        assertTrue("top: " + top.getClass().getName(), top instanceof LoginRegisterFragment);
    }
}
