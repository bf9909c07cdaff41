package include;

import android.view.View;

import androidx.annotation.NonNull;

import layouts.IncludedLayoutBinding;

/**
 * The name HomeFragmentBinding gives the binding of its included title layout (slot 12): the same
 * holder as layouts.IncludedLayoutBinding, whose bind it calls.
 */
public final class ViewUnbinder extends IncludedLayoutBinding {
    private ViewUnbinder(@NonNull View root) {
        super(root);
    }
}
