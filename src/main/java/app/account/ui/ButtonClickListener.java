/*
 * Click listener that toggles the expandable layout held in the given StampCardFragment's binding.
 * If that binding is null when clicked, checkNotNull throws.
 */
package app.account.ui;

import android.view.View;

import app.databinding.StampCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final StampCardFragment fragment;

    public ButtonClickListener(StampCardFragment stampCardFragment) {
        this.fragment = stampCardFragment;
    }

    @Override
    public final void onClick(View view) {
        StampCardBinding stampCardBinding = this.fragment.binding;
        Intrinsics.checkNotNull(stampCardBinding);
        stampCardBinding.expandableLayout.toggle();
    }
}
