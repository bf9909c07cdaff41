package app.account.ui;

import androidx.core.view.ViewKt;
import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the tab at index 4 of OrderFragment when the observed value changes.
 */
public final class SelectFourthTabObserver implements Observer {
    public final OrderFragment fragment;

    public SelectFourthTabObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is ignored, so any emission selects the tab at index 4, the fifth tab. Unlike
        // SelectFirstTabObserver, the tabs are not refreshed.
        Boolean bool = (Boolean) obj;
        DineFilterBinding4 dineFilterBinding4 = this.fragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding4);
        TabLayout.Tab tab = dineFilterBinding4.tabLayout.getTabAt(4);
        // With fewer than five tabs, getTabAt returns null and nothing is selected.
        if (tab != null) {
            tab.select();
            // A wallet not shown yet has laid out no tabs to slide to: the strip slides to the
            // tab once it is laid out.
            TabLayout tabLayout = dineFilterBinding4.tabLayout;
            ViewKt.doOnLayout(tabLayout, view -> {
                tabLayout.setScrollPosition(4, 0f, true);
                return Unit.INSTANCE;
            });
        }
    }

}
