/*
 * On each change event, moves the first tab row to position 2 and lets the fragment show its third
 * top tab. The second tab row is not touched.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

import app.databinding.TabbedListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdTopTabObserver implements Observer {

    public final RequestListFragment fragment;

    public ThirdTopTabObserver(RequestListFragment instance) {
        this.fragment = instance;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean visible = (Boolean) obj;
        RequestListFragment fragment = this.fragment;

        TabbedListBinding binding = fragment.binding;
        // Throws if the fragment's binding is null, for example after its view is gone.
        Intrinsics.checkNotNull(binding);
        binding.firstTabs.setCurrentTab(2);
        fragment.showThirdTopTab();
    }
}
