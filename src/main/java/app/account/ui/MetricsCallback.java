/*
 * Kotlin one-argument callback whose kind chooses the behaviour. Kind 0 reports a failed phone
 * login to analytics, kind 1 only checks that a string argument is non-null, and any other kind
 * checks that a HomeTypeBean is non-null.
 */
package app.account.ui;

import com.melbelix.baselib.bean.HomeTypeBean;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics2;
import app.home2.WhatsOnListFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsCallback implements Function1<Object, Unit> {

    public final int kind;

    public MetricsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object p0) {
        switch (kind) {
            case 0:
                // For kind 0 the argument is the login error message; a null message is reported
                // as "error".
                String errorMessage = (String) p0;
                String loginPhone = LoginFragment.lastLoginPhone;
                Map<String, String> failureMap = MapsKt.mapOf(new Pair<>("s.metric", "login_fails|phone_number"));
                Analytics2.AnalyticsTracker.trackAction("phone_number_login", failureMap);

                // The state event carries the goal, the login method "mobile" and the error text
                // under their s.* keys.
                HashMap<String, String> metricsParams = new HashMap<>();
                metricsParams.put("s.goal", "login|login_success");
                metricsParams.put("s.login_method", "mobile");
                metricsParams.put("s.login_error", errorMessage != null ? errorMessage : "error");

                Analytics2.AnalyticsTracker.trackState(LoginFragment.loginEvent, metricsParams);

                return Unit.INSTANCE;
            case 1:
                // A non-String argument throws ClassCastException before the null check runs.
                Intrinsics.checkNotNullParameter((String) p0, "it");
                return Unit.INSTANCE;
            default:
                HomeTypeBean homeTypeBean = (HomeTypeBean) p0;
                int position = WhatsOnListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeTypeBean, "it");
                return Unit.INSTANCE;
        }
    }
}
