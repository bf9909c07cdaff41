/*
 * Handles the register-spend tap in MainFragment. It logs a register_spend_click event and resets
 * the option group to home whether or not the user is logged in. It then pushes a new
 * AlraLorPaymentFragment with empty arguments for a logged-in user, or opens login or register for
 * a result otherwise.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;

import analytics.Analytics2;
import app.databinding.RadioGroupBinding;
import com.melbelix.app.R;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import extensions.ObjectUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRegisterClickListener
implements
    android.view.View.OnClickListener
{
    public final MainFragment owner;

    public PaymentRegisterClickListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.Companion companion = MainFragment.Companion;
        Analytics2.AnalyticsTracker.track("register_spend_click", MapsKt.mapOf(new Pair<>("s.metric", "register_spend")));
        RadioGroupBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        // Unlike the bespoke and inbox listeners, this resets to home before the login check, so
        // the reset applies to logged-in users too.
        binding.optionGroup.check(R.id.home);
        boolean loggedIn = ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        if (loggedIn) {
            Bundle bundle = new Bundle();
            AlraLorPaymentFragment fragment = new AlraLorPaymentFragment();
            fragment.setArguments(bundle);
            owner.start(fragment);
            return;
        } else {
            LoginRegisterFragment.Factory factory = LoginRegisterFragment.Factory;
            factory.getClass();
            // Request code 1003 is the same one the other MainFragment listeners use for the login
            // result.
            owner.startFragmentForResult(LoginRegisterFragment.Factory.create(), 1003);
        }
    }
}
