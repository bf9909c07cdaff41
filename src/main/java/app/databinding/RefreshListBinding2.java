/*
 * Abstract base that holds the point history list layout's views, its AlraLorViewModel and
 * FilterHandler variables, and a setPresenter hook for subclasses. Three views are also stored
 * under a second field name. The filter badge, filter count and empty text are the same objects as
 * emptyLayout, tipText and emptyText, so a change through either name affects the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pointhistory.PointHistoryFragment;
import app.viewmodel.AlraLorViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    // views
    public final CommonTopBarView topBar;
    public final ImageView backIcon;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * recyclerView and listRecycler come from separate constructor arguments, so they are not
     * aliases of each other.
     */
    public final RecyclerView listRecycler;
    public final TextView titleText;
    public final TextView tipText;
    public final TextView emptyText;
    public final RelativeLayout emptyLayout;
    public final View loadingView;
    public final View maskView;
    /** The filter badge and its count, as the point history names them. */
    public final RelativeLayout filterBadge;
    public final TextView filterCount;
    /** The empty text, as the filter names it. */
    public final TextView noItemsText;
    // variables
    public AlraLorViewModel viewModel;
    public PointHistoryFragment.FilterHandler presenter;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root
        , CommonTopBarView topBar, ImageView backIcon, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView listRecycler, TextView titleText, TextView tipText, TextView emptyText, RelativeLayout emptyLayout, View loadingView, View maskView
        ) {
        // The 3 reserves three observable local-field slots in the base for subclasses to
        // register.
        super(bindingComponent, root, 3);
        this.topBar = topBar;
        this.backIcon = backIcon;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.tipText = tipText;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.maskView = maskView;
        this.filterBadge = emptyLayout;
        this.filterCount = tipText;
        this.noItemsText = emptyText;
    }
    public abstract void setPresenter(PointHistoryFragment.FilterHandler Presenter);

}
