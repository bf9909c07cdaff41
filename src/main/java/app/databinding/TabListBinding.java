/*
 * Abstract holder for a list screen's views (a top bar, a recycler view, a tab layout and a title
 * text) plus settable adapter and view model fields. The constructor only stores the views, and
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.FavouriteViewModel;
import com.flyco.tablayout.CommonTabLayout;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final CommonTabLayout tabLayout;
    public final CommonTopBarView topBar;
    public MultiTypeAdapter tabAdapter;
    public FavouriteViewModel viewModel;

    public TabListBinding(DataBindingComponent _bindingComponent, View _root, CommonTopBarView favouriteTopBar,
                   RecyclerView mLRecyclerView, CommonTabLayout parkingDetailTab, TextView
                           tvTitle) {
        // One local field slot is reserved for observable registration.
        super(_bindingComponent, _root, 1);
        this.topBar = favouriteTopBar;
        this.recyclerView = mLRecyclerView;
        this.tabLayout = parkingDetailTab;
        this.titleText = tvTitle;
    }
}
