/*
 * Binds the request list screen to AlraLorViewModel. executeBindings reads five Boolean LiveData
 * values and passes each to ViewBindingAdapters.setVisible for the scroll view, two refresh
 * layouts and four lists. Each value is registered under its own slot, so a change returns through
 * onFieldChange as one dirty bit, and the next pass re-reads only that value and updates only its
 * views. A click on coverImage reaches onClick, which copies the point range from the tab
 * handler's fragment into the arguments of a new RequestFilterFragment. The view model and the
 * handler arrive through setVariable, and the handler is read only at click time.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.alralor.detail.RequestFilterFragment;
import app.alralor.detail.RequestListFragment;
import app.viewmodel.AlraLorViewModel;
import bindingadapter.ViewBindingAdapters;
import com.flyco.tablayout.CommonTabLayout;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the request list. Five LiveData flags on AlraLorViewModel show or hide the lists
 * and loading layouts. filterImage opens the point filter.
 */
public final class RequestListBinding extends TabbedListBinding implements ClickListener.ClickHandler {

    /**
     * The top bar, the tab layouts and tv_noData are found by id into slots 9 to 13 of the 14-slot
     * array. Slots 0 to 8 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_requestList, 9);
        sViewsWithIds.put(R.id.stl_requestSectionTop, 10);
        sViewsWithIds.put(R.id.stl_request, 11);
        sViewsWithIds.put(R.id.stl_requestSection, 12);
        sViewsWithIds.put(R.id.tv_noData, 13);
    }
    /**
     * The only click listener, number 1, is attached to coverImage. onClick does not check the
     * number.
     */
    public final ClickListener mRefreshListener;

    /**
     * Bits: 0x1 refresh, 0x2 moreLoading, 0x4 hasMore, 0x8 showCollection and 0x10 pagingRequest
     * mean that value changed. 0x20 means the view model was replaced, 0x100 that the tab handler
     * was replaced, and 0x200 means everything. Every access holds the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public RequestListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views in 14 slots. The private constructor casts them and hands
        // twelve to TabbedListBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.melbelix.app.weiget.CommonTopBarView) bindings[9]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.flyco.tablayout.CommonTabLayout) bindings[11]
                , (com.flyco.tablayout.CommonTabLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                );
        // setTag(null), here and on the following views, clears the layout tags that mapBindings
        // matched on.
        this.scrollView.setTag(null);
        this.coverImage.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.loadMoreLayout.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshListener = new ClickListener(this, 1);
        synchronized(this) {
            // 512 is 0x200, which lies in every mask, so the first pass reads all five values and
            // attaches the coverImage listener.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change flagged during this pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlraLorViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOPagingRequestBoolean6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLMoreRefreshBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNShowCollectionBoolean4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMMoreLoadingBoolean2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPHasMoreBoolean5 = false;

        // 0x23f covers every per-value mask. Each mask is 0x200|0x20 plus one LiveData bit, for
        // example 0x221 for refresh and 0x230 for pagingRequest. A new view model therefore
        // re-reads all five values, while a single change re-reads only one.
        if ((dirtyFlags & 0x23fL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {
                        MutableLiveData<Boolean> viewModelLRefreshLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.refresh
                            viewModelLRefreshLiveData = viewModel.refresh;
                        }
                        // The slot numbers are 0 refresh, 1 moreLoading, 2 hasMore, 3
                        // showCollection and 4 pagingRequest. They match the cases in
                        // onFieldChange, and a null view model clears the slot's registration.
                        updateLiveDataRegistration(0, viewModelLRefreshLiveData);

                        // safeUnbox maps a null view model or an unset value to false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLMoreRefreshBoolean1 = ViewDataBinding.safeUnbox(viewModelLRefreshLiveData != null ? viewModelLRefreshLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x228L) != 0) {
                        MutableLiveData<Boolean> viewModelNShowCollectionLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.showCollection
                            viewModelNShowCollectionLiveData = viewModel.showCollection;
                        }
                        updateLiveDataRegistration(3, viewModelNShowCollectionLiveData);

                        androidxDatabindingViewDataBindingSafeUnboxViewModelNShowCollectionBoolean4 = ViewDataBinding.safeUnbox(viewModelNShowCollectionLiveData != null ? viewModelNShowCollectionLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x224L) != 0) {
                        MutableLiveData<Boolean> viewModelPHasMoreLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.hasMore
                            viewModelPHasMoreLiveData = viewModel.hasMore;
                        }
                        updateLiveDataRegistration(2, viewModelPHasMoreLiveData);

                        androidxDatabindingViewDataBindingSafeUnboxViewModelPHasMoreBoolean5 = ViewDataBinding.safeUnbox(viewModelPHasMoreLiveData != null ? viewModelPHasMoreLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x222L) != 0) {
                        MutableLiveData<Boolean> viewModelMMoreLoadingLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.moreLoading
                            viewModelMMoreLoadingLiveData = viewModel.moreLoading;
                        }
                        updateLiveDataRegistration(1, viewModelMMoreLoadingLiveData);

                        androidxDatabindingViewDataBindingSafeUnboxViewModelMMoreLoadingBoolean2 = ViewDataBinding.safeUnbox(viewModelMMoreLoadingLiveData != null ? viewModelMMoreLoadingLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x230L) != 0) {
                        MutableLiveData<Boolean> viewModelOPagingRequestLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.pagingRequest
                            viewModelOPagingRequestLiveData = viewModel.pagingRequest;
                        }
                        updateLiveDataRegistration(4, viewModelOPagingRequestLiveData);

                        androidxDatabindingViewDataBindingSafeUnboxViewModelOPagingRequestBoolean6 = ViewDataBinding.safeUnbox(viewModelOPagingRequestLiveData != null ? viewModelOPagingRequestLiveData.getValue() : null);
            }
        }
        // For example, if only hasMore changed, the bits are 0x4. Only the 0x224 steps pass, so
        // hasMore is re-read and only scrollView is updated.
        if ((dirtyFlags & 0x224L) != 0) {
            ViewBindingAdapters.setVisible(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelPHasMoreBoolean5);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // coverImage gets its listener only on a full rebind, that is, from the constructor or
            // invalidateAll.
            this.coverImage.setOnClickListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The refresh value drives refreshLayout and fourthList together.
            ViewBindingAdapters.setVisible(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLMoreRefreshBoolean1);
            ViewBindingAdapters.setVisible(this.fourthList, androidxDatabindingViewDataBindingSafeUnboxViewModelLMoreRefreshBoolean1);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // The moreLoading value drives loadMoreLayout and thirdList together.
            ViewBindingAdapters.setVisible(this.loadMoreLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelMMoreLoadingBoolean2);
            ViewBindingAdapters.setVisible(this.thirdList, androidxDatabindingViewDataBindingSafeUnboxViewModelMMoreLoadingBoolean2);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            ViewBindingAdapters.setVisible(this.firstList, androidxDatabindingViewDataBindingSafeUnboxViewModelNShowCollectionBoolean4);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            ViewBindingAdapters.setVisible(this.secondList, androidxDatabindingViewDataBindingSafeUnboxViewModelOPagingRequestBoolean6);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits with 0x200. Because every mask includes it, no
            // pending change is skipped.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // 0x100 counts as pending even though no step in executeBindings reads it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelMMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 2 :
                return onChangeViewModelPHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 3 :
                return onChangeViewModelNShowCollection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 4 :
                return onChangeViewModelOPagingRequest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLRefresh, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change. The four handlers below follow the
        // same rule, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMMoreLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNShowCollection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNShowCollection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOPagingRequest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOPagingRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 stores the view model and sets 0x20, so all five values are read and registered
        // again. Id 2 goes through setTabHandler, and ids 4 and 1 return true. Any other id
        // returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (AlraLorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (4 == variableId) {
            DineDetailsSettings lastE = (DineDetailsSettings) variable;
        }
        else if (1 == variableId) {
            MultiTypeAdapter adapterHolder = (MultiTypeAdapter) variable;
        }
        else if (2 == variableId) {
            setTabHandler((RequestListFragment.RequestListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTabHandler(RequestListFragment.RequestListHandler TabHandler) {
        // 0x100 is in no mask, so setting the handler changes no view. onClick reads the handler
        // when a click arrives, and a click before then does nothing.
        this.tabHandler = TabHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // open the request filter with the current point range
        RequestListFragment.RequestListHandler tabHandler = this.tabHandler;
        // sourceId is not read, so any click routed here opens the filter as long as a handler is
        // set.
        if (tabHandler != null) {
            RequestListFragment fragment = tabHandler.fragment;
            int pointTo = fragment.pointTo;
            int pointFrom = fragment.pointFrom;
            // The current range goes into the arguments under "pointTo" and "pointFrom". For
            // example, pointFrom 100 and pointTo 500 give a bundle holding those two ints.
            Bundle bundle = new Bundle();
            bundle.putInt("pointTo", pointTo);
            bundle.putInt("pointFrom", pointFrom);
            // A new RequestFilterFragment is built for each click and receives the range only
            // through its arguments.
            RequestFilterFragment filterFragment = new RequestFilterFragment();
            filterFragment.setArguments(bundle);
            fragment.startForResult(filterFragment, 3001);
        }
    }
}
