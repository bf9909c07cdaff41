/*
 * Declares an abstract data-binding base for an item layout holding a RelativeLayout container and
 * a title TextView, passing zero local fields to ViewDataBinding and leaving setValue to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding  {
    public String value;
    public final RelativeLayout container;
    public final TextView titleView;

    public BaseItemBinding(DataBindingComponent bindingComponent, View view, RelativeLayout container, TextView titleView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setValue(String value);
}
