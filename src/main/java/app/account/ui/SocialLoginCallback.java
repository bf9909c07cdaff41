/*
 * Handles a successful Facebook login on the register screen. It sends a request through the
 * fragment's RegisterViewModel6, with SocialLoginContinuation taking the second string and
 * SocialLoginStatusHandler taking the first. It then records a "social_media_login" analytics
 * action with the metric "login_success|facebook". The analytics call runs right after the request
 * is handed off, not after it completes.
 */
package app.account.ui;

import analytics.Analytics2;
import app.social.FacebookLoginCallback;
import app.viewmodel.RegisterViewModel6;
import app.viewmodel.SocialLoginContinuation;
import app.viewmodel.SocialLoginStatusHandler;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SocialLoginCallback implements FacebookLoginCallback {
    public final RegisterFragment loginFragment;

    public SocialLoginCallback(RegisterFragment registerFragment) {
        this.loginFragment = registerFragment;
    }

    @Override
    public final void onLoginSuccess(final String str, final String str2) {
        Analytics2.AnalyticsPage page = RegisterFragment.loginPhoneCheckingEvent;
        final RegisterFragment fragment = this.loginFragment;
        RegisterViewModel6 viewModel = fragment.getViewModel();
        fragment.getHostActivity();
        viewModel.getClass();
        viewModel.sendBaseResponseRequest(new SocialLoginContinuation(viewModel, str2, null), new SocialLoginStatusHandler(str, viewModel));

        Analytics2.AnalyticsTracker.trackAction("social_media_login", MapsKt.mapOf(new Pair<>("s.metric", "login_success|facebook")));
    }
}
