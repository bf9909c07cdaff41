/*
 * No-argument action whose kind picks the target type. Kind 0 sets shouldNotifyCollection on a
 * StyleConciergeDetailFragment, swaps its image to icon_coll_yellow and clears isCollection. Any
 * other kind sets hasConsented on a RegionalConsentFragment and then sends a back press to its
 * host activity.
 */
package app.shop.filter;

import com.melbelix.app.R;

import app.databinding.BannerScrollBinding;
import app.account.ui.RegionalConsentFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;

public final class DispatchAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public DispatchAction(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                StyleConciergeDetailFragment fragment = (StyleConciergeDetailFragment) this.target;
                fragment.shouldNotifyCollection = true;
                BannerScrollBinding binding = fragment.binding;
                // A null binding throws here after shouldNotifyCollection is already set, leaving
                // isCollection unchanged.
                Intrinsics.checkNotNull(binding);
                binding.imageView.setImageResource(R.drawable.icon_coll_yellow);
                fragment.isCollection = false;
                return Unit.INSTANCE;
            }
            default: {
                RegionalConsentFragment fragment = (RegionalConsentFragment) this.target;
                // hasConsented is set before onBackPressed, so the flag is already true while the
                // fragment is being popped.
                fragment.hasConsented = true;
                fragment.requireHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
