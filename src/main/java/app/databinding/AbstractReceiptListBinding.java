/*
 * Abstract data binding base for a list layout that holds an image, a recycler view and a text
 * view. It also has three mutable variables: a view model, a click listener and a multi-type
 * adapter. Passing 1 as the local field count reserves one observable slot for a subclass to
 * register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.account.ui.ProfileCodeFragment;
import app.viewmodel.ProfileCodeViewModel4;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractReceiptListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public ProfileCodeViewModel4 viewModel;
    public ProfileCodeFragment.ClickListener listener;
    public final RecyclerView recyclerView;
    public MultiTypeAdapter itemHandler;
    public final TextView textView;

    public AbstractReceiptListBinding(DataBindingComponent bc,
                                      View root,
                                      ImageView imageView,
                                      RecyclerView recyclerView,
                                      TextView textView) {
        super(bc, root, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
