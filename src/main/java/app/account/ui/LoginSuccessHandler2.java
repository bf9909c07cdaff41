/*
 * Takes a callback result for one of two hosts picked by kind. Kind 0 receives the AccountBean
 * from a phone-number login in LoginFragment, starts routing, then records success analytics. Any
 * other kind writes a string into RegisterThreeFragment's email label.
 */
package app.account.ui;

import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.FormBinding2;
import app.viewmodel.ActionHandler;
import app.viewmodel.HomeViewModel;
import com.melbelix.baselib.bean.AccountBean;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Kind 0: handles a successful phone number login in LoginFragment and tracks it.
 * Other kinds: shows the text in RegisterThreeFragment.
 */
public final class LoginSuccessHandler2 implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment host;

    public LoginSuccessHandler2(BaseFragment baseFragment, int i) {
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
                // When the static lastLoginPhone holds "reward_detail", the home list is fetched
                // first and RegistrationResultHandler kind 0 does the routing afterwards. An empty
                // value or any other value routes at once.
                if (LoginFragment.lastLoginPhone.length() <= 0 || !LoginFragment.lastLoginPhone.equals("reward_detail")) {
                    this$0.routeAfterLogin(it);
                } else {
                    new HomeViewModel().fetchHomeList(this$0.getOwnerFragment().getViewLifecycleOwner(), this$0.getHostActivity(), Boolean.TRUE, new ActionHandler(this$0, 1), new RegistrationResultHandler(this$0, 0));
                }
                // Tracking runs on both branches, as soon as routing has been started or handed to
                // the fetch.
                HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "login|login_success"), new Pair("s.login_method", "mobile"));
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.trackState(LoginFragment.loginEvent, map);
                // Sends a state event carrying the goal and the login method, then an action event
                // named phone_number_login with its metric.
                Analytics2.AnalyticsTracker.trackAction("phone_number_login", MapsKt.mapOf(new Pair<>("s.metric", "login_success|phone_number")));
                return Unit.INSTANCE;
            default:
                RegisterThreeFragment this$02 = (RegisterThreeFragment) this.host;
                String it2 = (String) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                FormBinding2 formBinding = this$02.binding;
                Intrinsics.checkNotNull(formBinding);
                // A null binding throws at checkNotNull, so this only runs while the view is
                // alive.
                formBinding.labelEmail.setText(it2);
                return Unit.INSTANCE;
        }
    }

}
