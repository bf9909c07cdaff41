/*
 * Holds the views of a searchable, pull-to-refresh list screen (search field and icons,
 * RecyclerView, top bar, refresh layout, header and footer labels and four dividers) for a
 * data-binding subclass to fill. The constructor stores each view under its own name and then
 * again under a second set of names, so code that reads either set touches the same widgets. The
 * view model and presenter are public mutable fields set outside the constructor, and setPresenter
 * is left for the concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.concierge.StyleConciergeFragment;
import app.viewmodel.ShopViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * Not assigned here, so it is null until a caller or subclass sets it, and readers must allow
     * for that.
     */
    public ShopViewModel3 viewModel;
    public StyleConciergeFragment.FilterNavigator presenter;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView filterIcon;
    public final View listDivider;
    public final RecyclerView itemList;
    public final CommonTopBarView topBar;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyLabel;
    public final TextView countLabel;
    public final TextView titleLabel;
    public final RelativeLayout headerLayout;
    public final TextView headerLabel;
    public final TextView subHeaderLabel;
    public final RelativeLayout footerLayout;
    public final TextView footerLabel;
    public final TextView footerSubLabel;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View extraDivider;
    // The same views under the names the shop list binding's clicks read (et_search, v_all, v_curated,
    // v_favorite, tv_shopSign).
    public final EditText etSearch;
    public final View vAll;
    public final View vCurated;
    public final View vFavorite;
    public final TextView tvShopSign;

    public RefreshListBinding(DataBindingComponent bindingComponent,
                               View root,
                               ConstraintLayout rootLayout,
                               EditText searchInput,
                               ImageView searchIcon,
                               ImageView clearIcon,
                               ImageView filterIcon,
                               View listDivider,
                               RecyclerView itemList,
                               CommonTopBarView topBar,
                               SmartRefreshLayout refreshLayout,
                               TextView emptyLabel,
                               TextView countLabel,
                               TextView titleLabel,
                               RelativeLayout headerLayout,
                               TextView headerLabel,
                               TextView subHeaderLabel,
                               RelativeLayout footerLayout,
                               TextView footerLabel,
                               TextView footerSubLabel,
                               View topDivider,
                               View middleDivider,
                               View bottomDivider,
                               View extraDivider) {
        // 4 is the number of local observable fields the base class reserves listener slots for.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.filterIcon = filterIcon;
        this.listDivider = listDivider;
        this.itemList = itemList;
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.emptyLabel = emptyLabel;
        this.countLabel = countLabel;
        this.titleLabel = titleLabel;
        this.headerLayout = headerLayout;
        this.headerLabel = headerLabel;
        this.subHeaderLabel = subHeaderLabel;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.footerSubLabel = footerSubLabel;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.extraDivider = extraDivider;
        // Pure aliases: etSearch is searchInput itself, vAll, vCurated and vFavorite are the top,
        // middle and bottom dividers, and tvShopSign is footerLabel. A click listener set through
        // vAll therefore lands on topDivider. extraDivider, listDivider and the remaining labels
        // get no second name.
        this.etSearch = searchInput;
        this.vAll = topDivider;
        this.vCurated = middleDivider;
        this.vFavorite = bottomDivider;
        this.tvShopSign = footerLabel;
    }

    public abstract void setPresenter(StyleConciergeFragment.FilterNavigator presenter);
}
