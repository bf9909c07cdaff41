/*
 * On click, logs a forgot-password analytics action and then opens the password-reset fragment.
 * The login screen's country code and phone are passed as its arguments.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

import analytics.Analytics2;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String phone = LoginFragment.lastLoginPhone;
        Map<String, String> map = MapsKt.mapOf(new Pair<>("s.metric", "forgot_password"));
        Analytics2.AnalyticsTracker.trackAction("forgot_password_click", map);
        LoginFragment fragment = this.fragment;

        String s = fragment.phoneCountry;
        // Both values are lateinit fields; a click before they are set throws
        // UninitializedPropertyAccessException.
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
        }

        String str2 = fragment.userPhone;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPhone");
            throw null;
        }

        // Stored under the do_what key next to the two phone values in the new fragment's
        // arguments.
        String doWhat = "login";
        ForgetPwdFragment newInstance = new ForgetPwdFragment();
        Bundle arguments = BundleKt.bundleOf(new Pair("user_phoneCountry", s), new Pair("user_phone", str2));
        arguments.putString("do_what", doWhat);
        newInstance.setArguments(arguments);

        // Opens the reset fragment from the login fragment.
        fragment.start(newInstance);
    }
}
