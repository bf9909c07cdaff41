/*
 * Abstract base for the shop list binding. It keeps the layout's search field, tab layout, icons,
 * three lists, top bar, texts, and empty and content layouts as final fields, with slots for a
 * ShopViewModel5, a ShopTabCallbacks handler and a MultiTypeAdapter. Several final fields are
 * second names for views passed to the constructor, and contentLayout is found by id in the root
 * view, so handler code can use the names it reads. Subclasses provide setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import hc.ShopListFragment;
import app.viewmodel.ShopViewModel5;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public ShopViewModel5 mViewModel;
    public ShopListFragment.ShopTabCallbacks mHandler;
    public MultiTypeAdapter mAdapterHandler;
    /**
     * etSearch holds the mSearchEdit argument; every other field here keeps its argument's name.
     */
    public final EditText etSearch;
    public final EnhanceTabLayout mTabLayout;
    public final ImageView mIconView;
    public final ImageView mIconViewSecond;
    public final ImageView mIconViewThird;
    public final View mDividerView;
    public final RecyclerView mListView;
    public final RecyclerView mListViewSecond;
    public final RecyclerView mListViewThird;
    public final CommonTopBarView mTopBar;
    public final TextView mTitleView;
    public final TextView mSubTitleView;
    public final TextView mFooterView;
    public final RelativeLayout mEmptyLayout;
    public final TextView mEmptyTitle;
    public final TextView mEmptySubTitle;
    public final RelativeLayout mContentLayout;
    public final View mOverlayView;
    public final View mBottomView;
    public final View mCloseView;
    // The search underline and search header under the names ShopListFragment's handlers read.
    public final View maskLayout;
    public final View contentLayout;
    // The curated section list and the two empty-state texts under the names the curated list
    // handlers (CuratedListLoader, CuratedListUpdater) read.
    public final RecyclerView curatedList;
    public final TextView emptyText;
    public final TextView noResultView;

    public TabLayoutBinding(DataBindingComponent root, View view, EditText mSearchEdit,
                                 EnhanceTabLayout mTabLayout, ImageView mIconView, ImageView mIconViewSecond,
                                 ImageView mIconViewThird, View mDividerView, RecyclerView mListView,
                                 RecyclerView mListViewSecond, RecyclerView mListViewThird,
                                 CommonTopBarView mTopBar, TextView mTitleView, TextView mSubTitleView,
                                 TextView mFooterView, RelativeLayout mEmptyLayout, TextView mEmptyTitle,
                                 TextView mEmptySubTitle, RelativeLayout mContentLayout,
                                 View mOverlayView, View mBottomView, View mCloseView) {
        // Five is the local field count, the number of observable slots a subclass can register.
        super(root, view, 5);
        this.etSearch = mSearchEdit;
        this.mTabLayout = mTabLayout;
        this.mIconView = mIconView;
        this.mIconViewSecond = mIconViewSecond;
        this.mIconViewThird = mIconViewThird;
        this.mDividerView = mDividerView;
        this.mListView = mListView;
        this.mListViewSecond = mListViewSecond;
        this.mListViewThird = mListViewThird;
        this.mTopBar = mTopBar;
        this.mTitleView = mTitleView;
        this.mSubTitleView = mSubTitleView;
        this.mFooterView = mFooterView;
        this.mEmptyLayout = mEmptyLayout;
        this.mEmptyTitle = mEmptyTitle;
        this.mEmptySubTitle = mEmptySubTitle;
        this.mContentLayout = mContentLayout;
        this.mOverlayView = mOverlayView;
        this.mBottomView = mBottomView;
        this.mCloseView = mCloseView;
        // These assignments reuse the same instances. A change made through maskLayout,
        // curatedList, emptyText or noResultView shows on mDividerView, mListViewSecond,
        // mEmptyTitle or mEmptySubTitle.
        this.maskLayout = mDividerView;
        // Looked up under the root view at construction; findViewById returns null when no
        // descendant has cl_heard, and the field then stays null.
        this.contentLayout = view.findViewById(com.melbelix.app.R.id.cl_heard);
        this.curatedList = mListViewSecond;
        this.emptyText = mEmptyTitle;
        this.noResultView = mEmptySubTitle;
    }

    /**
     * Subclasses implement this method with the ShopTabCallbacks type of mHandler.
     */
    public abstract void setHandler(ShopListFragment.ShopTabCallbacks handler);
}
