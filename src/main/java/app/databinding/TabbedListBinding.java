/*
 * Abstract binding base for a tabbed list screen. It holds a top bar, a horizontal scroll view, a
 * cover image, two refresh layouts, four RecyclerViews, two tab layouts and an empty-state text.
 * It also carries an AlraLorViewModel and a RequestListHandler for the generated subclass to bind.
 * The subclass supplies every view through the constructor in one fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.alralor.detail.RequestListFragment;
import app.viewmodel.AlraLorViewModel;
import com.flyco.tablayout.CommonTabLayout;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedListBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBarView topBar;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SmartRefreshLayout loadMoreLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final CommonTabLayout firstTabs;

    @NonNull
    public final CommonTabLayout secondTabs;

    @NonNull
    public final TextView emptyText;

    public AlraLorViewModel viewModel;

    public RequestListFragment.RequestListHandler tabHandler;

    public TabbedListBinding(DataBindingComponent _bindingComponent, View _root,
                             CommonTopBarView topBar, HorizontalScrollView scrollView, ImageView coverImage,
                             SmartRefreshLayout refreshLayout, SmartRefreshLayout loadMoreLayout,
                             RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                             RecyclerView fourthList, CommonTabLayout firstTabs, CommonTabLayout secondTabs,
                             TextView emptyText) {
        // Reserves five observable slots, so the subclass can register up to five LiveData or
        // observable fields.
        super(_bindingComponent, _root, 5);
        // The parameters that share a type (two SmartRefreshLayouts, four RecyclerViews and two
        // CommonTabLayouts) are assigned purely by position. Swapping two of them in the subclass
        // call still compiles but stores the wrong view in each field.
        this.topBar = topBar;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.refreshLayout = refreshLayout;
        this.loadMoreLayout = loadMoreLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.emptyText = emptyText;
    }

    public abstract void setTabHandler(@Nullable RequestListFragment.RequestListHandler tabHandler);

}
