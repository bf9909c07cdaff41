/*
 * Abstract base binding for a layout with a top bar and a RecyclerView, with public fields for a
 * HomeViewModel and a MultiTypeAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.HomeViewModel;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarListBinding2 extends ViewDataBinding {
    public TopBarListBinding2(DataBindingComponent _bindingComponent, View _root
        , CommonTopBarView topBar
        , RecyclerView recyclerView
    ) {
        // The 1 reserves one observable slot for change tracking in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
    }
    // variables
    public HomeViewModel viewModel;
    public MultiTypeAdapter presenter;
    public final CommonTopBarView topBar;
    public final RecyclerView recyclerView;
}
