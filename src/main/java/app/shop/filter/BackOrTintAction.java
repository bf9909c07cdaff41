/*
 * A no-argument callback whose kind, fixed at construction, picks the work. Kind 0 casts the
 * target to ShopListFragment and sends a back press to its host activity. Every other kind casts
 * it to CheckSureAccountFragment and paints that fragment's divider black. A target that does not
 * match its kind fails the cast with ClassCastException.
 */
package app.shop.filter;

import android.graphics.Color;

import app.databinding.TopBarEditBinding;
import app.account.CheckSureAccountFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;
import hc.ShopListFragment;

public final class BackOrTintAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public BackOrTintAction(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        int n = this.kind;
        BaseFragment baseFragment = this.target;
        switch (n) {
            case 0: {
                BaseFragment fragment = (ShopListFragment) baseFragment;
                fragment.requireHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                TopBarEditBinding binding = ((CheckSureAccountFragment) baseFragment).binding;
                // A null binding throws NullPointerException here, so the divider is not touched.
                Intrinsics.checkNotNull(binding);
                binding.divider.setBackgroundColor(Color.parseColor("#000000"));
                return Unit.INSTANCE;
            }
        }
    }
}
