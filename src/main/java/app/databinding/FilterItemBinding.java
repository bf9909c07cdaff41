package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.fragment.dine.DineFilterFragment;

import q2.f_2;
import q2.j_2;
import app.viewmodel.ShopViewModel;

/**
 * presenter and filterListener are public mutable fields with no change tracking in this class.
 */
public abstract class FilterItemBinding extends j_2 {
    public ShopViewModel presenter;
    public DineFilterFragment.FilterActions filterListener;
    public final TextView labelView;

    public FilterItemBinding(f_2 bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 1);
        this.labelView = labelView;
    }
}
