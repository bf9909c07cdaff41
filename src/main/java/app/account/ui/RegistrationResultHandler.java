/*
 * Handles an AccountBean result for one of two hosts chosen by kind. Kind 0 hands the account to
 * LoginFragment.routeAfterLogin; LoginSuccessHandler2 passes this handler to fetchHomeList. Any
 * other kind finishes registration in RegisterThreeFragment. It stores a preference, records
 * analytics, opens RegCompleteFragment with the account, then clears the address input.
 */
package app.account.ui;

import android.os.Bundle;

import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.FormBinding2;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: continues after login in LoginFragment.
 * Other kinds: tracks a finished registration and opens RegCompleteFragment.
 */
public final class RegistrationResultHandler implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment host;

    public RegistrationResultHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        switch (this.kind) {
            case 0:
                LoginFragment this$0 = (LoginFragment) this.host;
                AccountBean it = (AccountBean) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                String p = LoginFragment.lastLoginPhone;
                this$0.routeAfterLogin(it);
                return Unit.INSTANCE;
            default:
                RegisterThreeFragment this$02 = (RegisterThreeFragment) this.host;
                AccountBean accoutBean = (AccountBean) p0;
                // The account must be non-null, or the Kotlin check throws.
                Intrinsics.checkNotNullParameter(accoutBean, "it");
                // Stores FALSE under the china-mainland choice key before leaving the form.
                SharedPrefsHelper.saveValue(Boolean.FALSE, "save_china_mainland_user_choice");
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.trackState(Analytics2.AnalyticsPage.REGISTRATION_OTHER_INFO, MapsKt.hashMapOf(new Pair<>("s.goal", "registration|registration_success")));
                int i2 = RegCompleteFragment.NO_FLAG;
                // The value put under user_lastName comes from getFirstName(); a null value throws
                // at the check below.
                String lastName = accoutBean.getProfile().getFirstName();
                Intrinsics.checkNotNullParameter(lastName, "lastName");
                RegCompleteFragment regCompleteFragment = new RegCompleteFragment();
                Bundle bundle = new Bundle();
                bundle.putString("user_lastName", lastName);
                // The whole account is passed as a Serializable argument, so AccountBean must stay
                // Serializable.
                bundle.putSerializable("accountBean", accoutBean);
                regCompleteFragment.setArguments(bundle);
                this$02.start(regCompleteFragment);
                FormBinding2 formBinding = this$02.binding;
                Intrinsics.checkNotNull(formBinding);
                // The address input is cleared only after the next fragment has been started.
                formBinding.inputAddress.setText((CharSequence) null);
                return Unit.INSTANCE;
        }
    }

}
