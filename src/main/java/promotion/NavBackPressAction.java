/*
 * A no-argument callback that presses back on the wrapped fragment's activity; mode 0 casts it to
 * PromotionListFragment, any other mode to StyleListFragment.
 */
package promotion;

import app.home2.StyleListFragment;

import app.base.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavBackPressAction implements Function0<Unit> {
    public final int mode;
    public final BaseFragment fragment;

    public NavBackPressAction(BaseFragment item, int mode) {
        this.mode = mode;
        this.fragment = item;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws if the fragment is no longer attached, so invoke only while it is
        // added.
        switch (this.mode) {
            case 0:
                ((PromotionListFragment) this.fragment).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                ((StyleListFragment) this.fragment).requireActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
