package app.alralor.detail;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ListScreenBinding;
import app.parking.CarParkingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;

/**
 * Zero-argument action chosen by kind: 0 closes a RequestDetailFragment, and any other value acts
 * on tab 1 of a CarParkingFragment.
 */
public final class ThreeWayAction implements Function0 {
    public final int kind;
    public final Object target;

    public ThreeWayAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    BaseFragment fragment = (RequestDetailFragment) obj;
                    fragment.requireActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ListScreenBinding binding = ((CarParkingFragment) obj).binding;
                    Intrinsics.checkNotNull(binding);
                    // getTabAt returns null when fewer than two tabs exist, and then nothing is
                    // called.
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
