package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a one-line list item: the row layout and its text, bound to a title string.
 */
public abstract class ProfileCodeItemBinding extends ViewDataBinding {

    public final RelativeLayout layout;
    public final TextView valueText;
    @Nullable
    public String title;

    public ProfileCodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  RelativeLayout layout, TextView valueText) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.valueText = valueText;
    }

    public abstract void setTitle(@Nullable String title);
}
