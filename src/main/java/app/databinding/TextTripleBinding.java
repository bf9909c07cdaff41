/*
 * Abstract binding holding three text views, a FilterResetAction handler and a ShopViewModel.
 * Neither the handler nor the view model has a setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dine.DineFilterFragment2;
import app.viewmodel.ShopViewModel;

public abstract class TextTripleBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    public DineFilterFragment2.FilterResetAction handler;
    public ShopViewModel viewModel;

    public TextTripleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull TextView textView1, @NonNull TextView textView2,
                             @NonNull TextView textView3) {
        // One observable field slot is reserved for a subclass to watch at index 0.
        super(bindingComponent, root, 1);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
