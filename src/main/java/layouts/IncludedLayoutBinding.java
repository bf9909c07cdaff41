package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout another screen includes and does not read further: it only holds the
 * included root (slot 6 of MemberCardBinding; slot 12 of HomeFragmentBinding, which names it
 * include.ViewUnbinder).
 */
public class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;

    protected IncludedLayoutBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View root) {
        return new IncludedLayoutBinding(root);
    }
}
