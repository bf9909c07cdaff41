/*
 * Function0 shared by two screens, selected by kind. Kind 0 sends back navigation from
 * CheckSureAccountFragment to the host activity. Any other kind makes DineListFragment's clickable
 * overlay unclickable and tints its background view.
 */
package app.account;

import android.graphics.Color;

import app.base.BaseFragment;
import app.databinding.BaseTabListBinding;
import app.dine.DineListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickOrBackgroundAction implements Function0<Unit> {
    /**
     * 0 expects a CheckSureAccountFragment and any other value a DineListFragment; the cast must
     * match or invoke throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public ClickOrBackgroundAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // app.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                int i = CheckSureAccountFragment.INITIAL_VALUE;
                ((CheckSureAccountFragment) this.fragment).getHostActivity().onBackPressed();
                break;
            default:
                DineListFragment dineListFragment = (DineListFragment) this.fragment;
                BaseTabListBinding baseTabListBinding = dineListFragment.binding;
                Intrinsics.checkNotNull(baseTabListBinding);
                // Requires the DineListFragment view to exist, because the binding is asserted
                // non-null here.
                baseTabListBinding.clickableView.setClickable(false);
                BaseTabListBinding baseTabListBinding2 = dineListFragment.binding;
                Intrinsics.checkNotNull(baseTabListBinding2);
                // Color.parseColor reads eight hex digits as ARGB, so the first two digits set the
                // alpha of the black tint.
                baseTabListBinding2.backgroundView.setBackgroundColor(Color.parseColor("#12000000"));
                break;
        }
        return Unit.INSTANCE;
    }
}
