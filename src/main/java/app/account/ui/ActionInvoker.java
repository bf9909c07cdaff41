/*
 * Runs one of two fragment actions as a no-argument Kotlin callback, chosen by the kind given at
 * construction. Kind 0 recolours the divider of a LoginFragment. Any other kind closes a
 * TasteListFragment by sending a back press to its host activity.
 */
package app.account.ui;

import android.graphics.Color;

import app.base.BaseFragment;
import app.databinding.VerificationCodeBinding3;
import app.home2.TasteListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Unit> {
    public final BaseFragment owner;

    public final int kind;

    public ActionInvoker(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        // The owner must match the kind. Kind 0 casts it to LoginFragment and every other value
        // casts it to TasteListFragment, so a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                VerificationCodeBinding3 binding = ((LoginFragment) baseFragment).binding;
                Intrinsics.checkNotNull(binding);
                // "#66000000" is ARGB black with alpha 0x66 (102 of 255), about 40 percent opaque.
                binding.divider.setBackgroundColor(Color.parseColor("#66000000"));
                return Unit.INSTANCE;

            default:
                BaseFragment tasteListFragment = (TasteListFragment) baseFragment;
                int defaultIndex = TasteListFragment.DEFAULT_INDEX;
                tasteListFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
