/*
 * Holds a top bar, a RecyclerView and two text views, plus two bound values: a CardPlateViewModel
 * and a MultiTypeAdapter. The constructor only stores the views. The base class reserves one
 * observable slot, which a subclass can use to track one live value from the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.CardPlateViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarListBinding3 extends ViewDataBinding {

    public final CommonTopBarView topBar;
    public final RecyclerView recyclerView;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public CardPlateViewModel mViewModel;
    /**
     * Despite its name, this field holds the MultiTypeAdapter, not a click handler.
     */
    public MultiTypeAdapter mHandler;

    public TopBarListBinding3(DataBindingComponent _bindingComponent, View _root,
        CommonTopBarView topBar, RecyclerView recyclerView, TextView textPrimary,
        TextView textSecondary) {
        super(_bindingComponent, _root, 1);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
