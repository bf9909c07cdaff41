/*
 * On click, validates the password and then calls the login view model with the country code, the
 * phone and the trimmed code text. MetricsCallback kind 0 handles a failure by logging analytics,
 * and LoginSuccessHandler receives a success.
 */
package app.account.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.VerificationCodeBinding3;
import app.viewmodel.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public SubmitClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginFragment login = this.fragment;
        String phone = LoginFragment.lastLoginPhone;
        // Cleared before validation, so it stays false even when validation fails and nothing is
        // sent.
        login.isAwaitingInput = false;
        if (!login.validatePassword()) {
            return;
        }

        LoginViewModel vm = login.getViewModel();
        LifecycleOwner lifecycleInput = login.getHostFragment().getViewLifecycleOwner();
        // getViewLifecycleOwner throws IllegalStateException when the host fragment has no view.
        Intrinsics.checkNotNullExpressionValue(lifecycleInput, "getViewLifecycleOwner(...)");

        String country = login.phoneCountry;
        // Both are lateinit fields; submitting before they are set throws
        // UninitializedPropertyAccessException.
        if (country == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
        }
        String userPhone = login.userPhone;
        if (userPhone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPhone");
            throw null;
        }

        VerificationCodeBinding3 binding = login.binding;
        Intrinsics.checkNotNull(binding);
        String field = String.valueOf(binding.codeInput.getText());
        // Leading and trailing whitespace is removed, so "  1234 " is sent as "1234".
        String code = StringsKt.trim(field).toString();

        vm.login(
                lifecycleInput,
                country,
                userPhone,
                code,
                new app.account.ui.MetricsCallback(0),
                new app.account.ui.LoginSuccessHandler(login)
        );
    }
}
