package app.account.ui;

import android.view.View;
import android.widget.TextView;

import analytics.Analytics2;
import com.melbelix.app.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

/**
 * Logs a failed phone-number login as both an event and a page hit; a null error is sent as
 * "error". The login screen shows the server's message under the password.
 */
public final class LoginErrorHandler implements Function1<Object, Unit> {
    public final LoginFragment fragment;

    public LoginErrorHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object object) {
        String error = (String)object;
        Analytics2.AnalyticsTracker.track("phone_number_login", MapsKt.mapOf(new Pair<>("s.metric", "login_fails|phone_number")));
        HashMap map = new HashMap<>();
        map.put("s.goal", "login|login_success");
        map.put("s.login_method", "mobile");
        map.put("s.login_error", error == null ? "error" : error);
        Analytics2.AnalyticsTracker.track(LoginFragment.loginEvent, map);
        if (fragment.binding != null && error != null) {
            TextView errorLine = fragment.binding.getRoot().findViewById(R.id.tv_phoneErrorMsg);
            errorLine.setText(error);
            errorLine.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
