/*
 * Handles a tap on MainFragment's bespoke entry. It first logs a bespoke_click analytics event. It
 * then opens the bespoke page when the saved user_info account counts as logged in, and otherwise
 * sends the user to login.
 */
package app.account.ui;

import android.view.View;

import analytics.Analytics2;
import app.databinding.RadioGroupBinding;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import extensions.ObjectUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BespokeClickListener
implements
    android.view.View.OnClickListener
{
    public final MainFragment owner;

    public BespokeClickListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.Companion companion = MainFragment.Companion;
        Analytics2.AnalyticsTracker.track("bespoke_click", MapsKt.mapOf(new Pair<>("s.metric", "bespoke")));
        boolean loggedIn = ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        if (loggedIn) {
            // switchFragment is called with null arguments and shows the child page at the owner's
            // bespokeIndex.
            owner.switchFragment(owner.bespokeIndex, null);
            return;
        } else {
            // When not logged in, the option group is put back on home before the login or
            // register screen starts for a result with request code 1003.
            RadioGroupBinding radioGroupBinding = owner.binding;
            Intrinsics.checkNotNull(radioGroupBinding);
            radioGroupBinding.optionGroup.check(R.id.home);
            LoginRegisterFragment.Factory factory = LoginRegisterFragment.Factory;
            factory.getClass();
            owner.startFragmentForResult(LoginRegisterFragment.Factory.create(), 1003);
        }
    }
}
