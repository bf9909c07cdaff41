/*
 * Abstract binding base for a RecyclerView with three text views. It holds a
 * ProductCategoriesViewModel and a ConciergeFilterItemBinder for the generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.concierge.ConciergeFilterFragment;
import app.viewmodel.ProductCategoriesViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ProductCategoriesViewModel viewModel;

    public ConciergeFilterFragment.ConciergeFilterItemBinder itemHandler;

    public ThreeTextListBinding(DataBindingComponent _bindingComponent, View _root,
                                RecyclerView recyclerView, TextView firstText, TextView secondText,
                                TextView thirdText) {
        // Reserves one observable slot for the subclass. The views are stored as passed, so the
        // subclass's argument order decides which text view is first, second or third.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItemHandler(@Nullable ConciergeFilterFragment.ConciergeFilterItemBinder itemHandler);

}
