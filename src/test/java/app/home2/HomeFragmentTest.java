package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.LoginReprository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;
import app.databinding.HomeFragmentBinding;
import app.device.AppHelpersKt;
import app.home.BannerPagerAdapter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The Home tab of MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Logs the seeded member in as the login screen does: the account and its token are stored. */
    private static AccountBean logIn() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        LoginReprository repository = new LoginReprository();
        Message<?> message = (Message<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.getResponseWithError(
                        (innerScope, innerContinuation) -> repository.login("en", "91234567", "Passw0rd!", "852", "phone", innerContinuation),
                        handler -> Unit.INSTANCE,
                        continuation));
        AccountBean account = (AccountBean) ((BaseResponse<?>) message.getData()).data();
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getAccessToken(), "user_account_token");
        SharedPrefsHelper.saveValue(account, "user_info");
        return account;
    }

    private static HomeFragment home(Activity activity) {
        MainFragment main = SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
        return SupportHelper.findFragment(main.getChildFragmentManager(), HomeFragment.class);
    }

    @Test
    public void loggedInMemberSeesGreetingPointsBannersAndSections() throws Exception {
        AccountBean account = logIn();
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
