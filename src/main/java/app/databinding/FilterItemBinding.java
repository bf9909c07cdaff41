/*
 * Abstract binding for a filter row with one label view. It reserves one observable field slot and
 * carries presenter and filterListener variables, which stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.fragment.dine.DineFilterFragment;

import app.viewmodel.ShopViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
    public ShopViewModel presenter;
    public DineFilterFragment.DineFilterActions filterListener;
    public final TextView labelView;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 1);
        this.labelView = labelView;
    }
}
