package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout the member card screen includes (slot 6 of MemberCardBinding): it
 * only holds the included root, which the card binds and does not read further.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;

    private IncludedLayoutBinding(@NonNull View root) {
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
