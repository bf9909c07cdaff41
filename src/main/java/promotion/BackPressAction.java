/*
 * A no-argument callback that presses back on the host activity of the fragment it wraps; mode 0
 * expects a PromotionDetailFragment, any other mode a RegisterThreeFragment.
 */
package promotion;

import app.base.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.account.ui.RegisterThreeFragment;

public final class BackPressAction implements Function0<Unit> {
    public final int mode;
    public final BaseFragment fragment;

    public BackPressAction(BaseFragment item, int n) {
        this.mode = n;
        this.fragment = item;
    }

    @Override
    public final Unit invoke() {
        // The cast must match the mode given at construction, or invoke throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((PromotionDetailFragment) this.fragment).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                ((RegisterThreeFragment) this.fragment).requireActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
