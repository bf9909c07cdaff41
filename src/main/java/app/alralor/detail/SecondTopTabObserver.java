/*
 * On each change event, moves the first tab row to position 1 and lets the fragment show its
 * second top tab. The second tab row is not touched.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

import app.databinding.TabbedListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SecondTopTabObserver implements Observer {

    public final RequestListFragment fragment;

    public SecondTopTabObserver(RequestListFragment instance) {
        this.fragment = instance;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean active = (Boolean) obj;
        RequestListFragment fragment = this.fragment;

        TabbedListBinding binding = fragment.binding;
        // Throws if the fragment's binding is null, for example after its view is gone.
        Intrinsics.checkNotNull(binding);
        binding.firstTabs.setCurrentTab(1);
        fragment.showSecondTopTab();
    }
}
