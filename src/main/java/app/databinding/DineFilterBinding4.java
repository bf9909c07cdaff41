/*
 * Holds the views of a screen layout with a top bar, three tab strips, three lists and a footer,
 * for a concrete binding to fill in. The constructor stores each view passed in, then points
 * several extra fields at the same objects. Code that reads the tabs or the claim list by another
 * name therefore gets the very same view. The three variables viewModel, adapter and state are
 * left null by the constructor. bindState is how callers holding this abstract type hand over the
 * OrderHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import app.account.ui.OrderFragment;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DineFilterBinding4 extends ViewDataBinding {
    public final CommonTopBarView topBar;
    public final HorizontalScrollView scrollView;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView filterIcon;
    public final RelativeLayout containerLayout;
    public final RecyclerView categoryList;
    public final RecyclerView buildingList;
    public final RecyclerView otherList;
    public final TabLayout tabLayout;
    public final CommonTabLayout commonTabLayout;
    public final TabLayout secondTabLayout;
    public final AutoScaleTextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView hintView;
    public final AutoScaleTextView amountView;
    public final TextView amountLabel;
    public final TextView noteLabel;
    public final RelativeLayout footerLayout;
    public final TextView doneLabel;
    public final TextView resetLabel;
    public final View divider;
    public final View bottomDivider;
    // The same views under the names the wallet's tab handlers read them by.
    public final TabLayout tabLayoutTop, tabs;
    public final TabLayout tabLayoutBottom, secondaryTabs, tabsAlt, tabLayout1;
    public final CommonTabLayout segmentTabs, segmentTabLayout;
    public final RecyclerView claimRecyclerView;
    /**
     * These three are not final and stay null until assigned after construction.
     */
    public WalletViewModel2 viewModel;
    public com.drakeet.multitype.MultiTypeAdapter adapter;
    public OrderFragment.OrderHandler state;

    public DineFilterBinding4(DataBindingComponent bindingComponent, View root, CommonTopBarView topBar,
            HorizontalScrollView scrollView, ImageView backIcon, ImageView searchIcon,
            ImageView filterIcon, RelativeLayout containerLayout, RecyclerView categoryList,
            RecyclerView buildingList, RecyclerView otherList, TabLayout tabLayout,
            CommonTabLayout commonTabLayout, TabLayout secondTabLayout, AutoScaleTextView titleView,
            TextView subtitleView, TextView countView, TextView hintView, AutoScaleTextView amountView,
            TextView amountLabel, TextView noteLabel, RelativeLayout footerLayout,
            TextView doneLabel, TextView resetLabel, View divider, View bottomDivider) {
        // 13 is the number of observable local fields the concrete binding may register with
        // ViewDataBinding.
        super(bindingComponent, root, 13);
        this.topBar = topBar;
        this.scrollView = scrollView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.containerLayout = containerLayout;
        this.categoryList = categoryList;
        this.buildingList = buildingList;
        this.otherList = otherList;
        this.tabLayout = tabLayout;
        this.commonTabLayout = commonTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.hintView = hintView;
        this.amountView = amountView;
        this.amountLabel = amountLabel;
        this.noteLabel = noteLabel;
        this.footerLayout = footerLayout;
        this.doneLabel = doneLabel;
        this.resetLabel = resetLabel;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        // The chained assignment gives tabLayoutTop and tabs the same object as tabLayout.
        this.tabLayoutTop = this.tabs = tabLayout;
        // All four names refer to secondTabLayout, so tab state changed through any of them
        // changes the one view.
        this.tabLayoutBottom = this.secondaryTabs = this.tabsAlt = this.tabLayout1 = secondTabLayout;
        this.segmentTabs = this.segmentTabLayout = commonTabLayout;
        // claimRecyclerView is buildingList itself, not a separate list.
        this.claimRecyclerView = buildingList;
    }

    /**
     * Callers holding this abstract type pass the OrderHandler here; the concrete binding decides
     * what is stored and rebound.
     */
    public abstract void bindState(OrderFragment.OrderHandler state);
}
