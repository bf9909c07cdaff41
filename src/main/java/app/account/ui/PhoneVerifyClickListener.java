/*
 * Chooses the next screen from LoginRegisterFragment's type. Type 1 opens LoginFragment with the
 * stored phone country and phone number. Any other type opens a RegisterFragment created with an
 * empty string.
 */
package app.account.ui;

import android.view.View;

import analytics.Analytics2;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyClickListener
implements
    android.view.View.OnClickListener
{
    public final LoginRegisterFragment owner;

    public PhoneVerifyClickListener(LoginRegisterFragment loginRegisterFragment) {
        this.owner = loginRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginRegisterFragment.Factory factory = LoginRegisterFragment.Factory;
        LoginRegisterFragment loginRegisterFragment = this.owner;
        // The type comes from the fragment's delegated property.
        if (loginRegisterFragment.getType() == 1) {
            String tag = LoginFragment.TAG;
            String string = loginRegisterFragment.phoneCountry;
            // Both phoneCountry and phone must be set before a type 1 tap. If either is missing,
            // an uninitialized property exception is thrown that names it.
            if (string != null) {
                String object = loginRegisterFragment.phone;
                if (object != null) {
                    // This branch returns after starting LoginFragment, so the register screen
                    // below is reached only for types other than 1.
                    loginRegisterFragment.start(LoginFragment.Companion.newInstance(string, object, false));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userPhone");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
        }
        Analytics2.AnalyticsPage screen = RegisterFragment.SCREEN;
        loginRegisterFragment.start(RegisterFragment.Creator.newInstance(""));
    }
}
