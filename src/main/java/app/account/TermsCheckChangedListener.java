/*
 * Enables the withdraw-account screen's textThird control only while the terms checkbox is
 * checked. It is fully opaque when enabled and dimmed to 18% opacity when disabled.
 */
package app.account;

import android.widget.CompoundButton;

import app.databinding.WebContentBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class TermsCheckChangedListener implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawAccountFragment fragment;

    public TermsCheckChangedListener(WithdrawAccountFragment withdrawAccountFragment) {
        this.fragment = withdrawAccountFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = WithdrawAccountFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        WithdrawAccountFragment withdrawAccountFragment = this.fragment;
        WebContentBinding2 webContentBinding2 = withdrawAccountFragment.binding;
        Intrinsics.checkNotNull(webContentBinding2);
        // The state is read from the binding's checkbox rather than from the callback's boolean
        // argument.
        if (webContentBinding2.checkBox.isChecked()) {
            WebContentBinding2 webContentBinding22 = withdrawAccountFragment.binding;
            Intrinsics.checkNotNull(webContentBinding22);
            webContentBinding22.textThird.setEnabled(true);
            WebContentBinding2 webContentBinding23 = withdrawAccountFragment.binding;
            Intrinsics.checkNotNull(webContentBinding23);
            webContentBinding23.textThird.setAlpha(1.0f);
            return;
        }
        WebContentBinding2 webContentBinding24 = withdrawAccountFragment.binding;
        Intrinsics.checkNotNull(webContentBinding24);
        webContentBinding24.textThird.setEnabled(false);
        WebContentBinding2 webContentBinding25 = withdrawAccountFragment.binding;
        Intrinsics.checkNotNull(webContentBinding25);
        // 0.18 against 1.0 above, so the disabled control is drawn at 18% opacity.
        webContentBinding25.textThird.setAlpha(0.18f);
    }
}
