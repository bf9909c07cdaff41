/*
 * Holds the views of a merchant search page for a generated subclass. The constructor stores the
 * top bar, the search input, the clear and close buttons, the divider, the content layout, the
 * result list and two text views in final fields. The view model, the presenter and the adapter
 * holder are plain mutable fields, and the subclass supplies setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.WalletViewModel;
import app.wallet.filter.ParticipatingMerchantsFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPageBinding extends ViewDataBinding {

    public WalletViewModel mViewModel;
    public ParticipatingMerchantsFragment.MerchantsListAdapter mPresenter;
    public MultiTypeAdapter mAdapterHolder;
    public final CommonTopBarView mTopBar;
    public final EditText mSearchInput;
    public final ImageView mClearButton;
    public final ImageView mCloseButton;
    public final View mDivider;
    public final RelativeLayout mContentLayout;
    public final RecyclerView mResultList;
    public final TextView mEmptyText;
    public final TextView mCountText;

    /**
     * Each argument is stored in its field unchanged; for example, llTips goes to mEmptyText and
     * resultCount goes to mCountText.
     */
    public SearchPageBinding(DataBindingComponent bindingComponent, View root
        , com.melbelix.app.weiget.CommonTopBarView top
        , EditText editSearch
        , android.widget.ImageView clearButton
        , android.widget.ImageView closeButton
        , android.view.View divider
        , android.widget.RelativeLayout cnContent
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.TextView llTips
        , android.widget.TextView resultCount
        ) {
        // 1 is the number of observable field slots the base class reserves for the subclass's
        // registrations.
        super(bindingComponent, root, 1);
        this.mTopBar = top;
        this.mSearchInput = editSearch;
        this.mClearButton = clearButton;
        this.mCloseButton = closeButton;
        this.mDivider = divider;
        this.mContentLayout = cnContent;
        this.mResultList = resultList;
        this.mEmptyText = llTips;
        this.mCountText = resultCount;
    }
    public abstract void setPresenter(ParticipatingMerchantsFragment.MerchantsListAdapter Presenter);
    
}
