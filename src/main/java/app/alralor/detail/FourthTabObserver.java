/*
 * On each change event, puts the first tab row back on its first tab and resets the fragment's tab
 * state. It then selects position 3 both in the second tab row and in the fragment.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

import app.databinding.TabbedListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FourthTabObserver implements Observer {

    public final RequestListFragment fragment;

    public FourthTabObserver(RequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object active) {
        Boolean bool = (Boolean) active;
        RequestListFragment fragment = this.fragment;

        TabbedListBinding binding = fragment.binding;
        // Throws if the fragment's binding is null, for example after its view is gone.
        Intrinsics.checkNotNull(binding);
        binding.firstTabs.setCurrentTab(0);
        fragment.resetTabState();

        TabbedListBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.secondTabs.setCurrentTab(3);
        fragment.selectTab(3);
    }
}
