package include;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the title layout the home screen includes (slot 12 of HomeFragmentBinding): it
 * only holds the included root, which the home binding binds and does not read further.
 */
public final class ViewUnbinder implements ViewBinding {
    @NonNull
    public final View root;

    private ViewUnbinder(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewUnbinder bind(@NonNull View root) {
        return new ViewUnbinder(root);
    }
}
