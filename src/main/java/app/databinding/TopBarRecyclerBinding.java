/*
 * Abstract binding holding a top bar, a text view and a list, with a MultiTypeAdapter and a
 * CarParkingViewModel as public fields that have no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.viewmodel.CarParkingViewModel;

public abstract class TopBarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBarView topBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    public com.drakeet.multitype.MultiTypeAdapter state;
    public CarParkingViewModel viewModel;

    /**
     * The component comes last here, unlike in the other bindings, so callers must pass arguments
     * in this order.
     */
    public TopBarRecyclerBinding(@NonNull View root, @NonNull TextView textView,
                                 @NonNull RecyclerView recyclerView, @NonNull CommonTopBarView topBar,
                                 @NonNull DataBindingComponent bindingComponent) {
        // Two observable field slots are reserved for subclasses.
        super(bindingComponent, root, 2);
        this.topBar = topBar;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
