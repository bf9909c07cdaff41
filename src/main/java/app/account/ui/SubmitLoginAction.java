/*
 * Handles the submit step of ResetPasswordFragment: it logs the reset-password page event, then
 * either opens LoginFragment with the stored phone details or, for any other doWhat value, logs in
 * with the phone country, phone and the password typed into etPwd. The fragment's doWhat,
 * phoneCountry and phone must be set first; a missing one throws
 * UninitializedPropertyAccessException.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics2;
import app.databinding.BaseFormBinding;
import app.alralor.detail.DispatchedConsumer;
import app.viewmodel.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SubmitLoginAction implements Function0<Unit> {
    public final ResetPasswordFragment fragment;
    public final ResetPasswordFragment.ResetCallback callback;

    public SubmitLoginAction(ResetPasswordFragment resetPasswordFragment, ResetPasswordFragment.ResetCallback resetCallback) {
        this.fragment = resetPasswordFragment;
        this.callback = resetCallback;
    }

    @Override
    public final Unit invoke() {
        // The goal map is sent with the fragment's static scene before any branch, so both paths
        // log it.
        HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "login_registration|login|reset_password"));
        Analytics2.AnalyticsPage scene = ResetPasswordFragment.scene;
        Analytics2.AnalyticsTracker.track(scene, map);
        ResetPasswordFragment fragment = this.fragment;
        String doWhat = fragment.doWhat;
        if (doWhat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doWhat");
            throw null;
        }
        // The match is exact and case-sensitive: "login" opens the login screen, while "Login" or
        // any other text goes to the login request.
        if (doWhat.equals("login")) {
            String lastLoginPhone = LoginFragment.lastLoginPhone;
            String phoneCountry = fragment.phoneCountry;
            if (phoneCountry != null) {
                String phone = fragment.phone;
                if (phone != null) {
                    fragment.start(LoginFragment.Companion.newInstance(phoneCountry, phone, false));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phone");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                throw null;
            }
        } else {
            // This path reads its fields from the fragment held by the callback, which can be a
            // different instance from this.fragment.
            ResetPasswordFragment.ResetCallback resetCallback = this.callback;
            LoginViewModel loginViewModel = new LoginViewModel();
            ResetPasswordFragment resetPasswordFragment = resetCallback.fragment;
            LifecycleOwner lifecycleOwner = resetPasswordFragment.getHostFragment().getViewLifecycleOwner();
            String phoneCountry = resetPasswordFragment.phoneCountry;
            if (phoneCountry != null) {
                String phone = resetPasswordFragment.phone;
                if (phone != null) {
                    BaseFormBinding binding = resetPasswordFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    // The login results go to ResultHandler with 1 and DispatchedConsumer with 2,
                    // both bound to that fragment, and observation is tied to its host fragment's
                    // view lifecycle.
                    loginViewModel.login(lifecycleOwner, phoneCountry, phone, binding.etPwd.getText().toString(), new ResultHandler(resetPasswordFragment, 1), new DispatchedConsumer(resetPasswordFragment, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phone");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
