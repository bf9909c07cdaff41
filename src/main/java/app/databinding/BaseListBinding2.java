/*
 * Stores the views of a list screen (a recycler view, an empty-state text and a top bar) along
 * with a list adapter and a view model that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding2 extends ViewDataBinding {
    public MultiTypeAdapter mListHandler;
    public final RecyclerView rvView;
    public final TextView emptyView;
    public final CommonTopBarView topBar;
    public HomeViewModel mViewModel;

    /**
     * The root comes first and the binding component last, and tipsView is kept as emptyView; one
     * observable slot is reserved.
     */
    public BaseListBinding2(View _root
        , TextView tipsView
        , RecyclerView recyclerView
        , CommonTopBarView topBar
        , DataBindingComponent _bindingComponent
    ) {
        super(_bindingComponent, _root, 1);
        this.emptyView = tipsView;
        this.rvView = recyclerView;
        this.topBar = topBar;
    }
}
