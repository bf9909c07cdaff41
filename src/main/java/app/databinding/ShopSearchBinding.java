/*
 * Binds the shop search and tab screen: the constructor maps 27 views from the inflated layout,
 * wires seven click listeners and requests a full rebind, and setVariable takes the view model, a
 * MultiTypeAdapter and a tab-callbacks handler. Each input sets its own bit in dirtyFlags, and
 * LiveData changes reach those bits through onFieldChange. executeBindings reads five view-model
 * LiveData values and updates only the views whose mask matches a set bit, which drives
 * visibility, the title text, and the list's adapter and items. Clicks come back through onClick,
 * which reads the current handler and calls the matching tab, filter or refresh action.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public final class ShopSearchBinding extends TabLayoutBinding implements ClickListener.ClickHandler {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Maps layout ids to slots 16 through 26 of the bindings array; mapBindings fills slots 0
        // to 15 from the views' binding tags.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.melbelix.app.R.id.cl_heard, 16);
        viewIndexes.put(com.melbelix.app.R.id.shop_cbt, 17);
        viewIndexes.put(com.melbelix.app.R.id.et_search, 18);
        viewIndexes.put(com.melbelix.app.R.id.line_email, 19);
        viewIndexes.put(com.melbelix.app.R.id.linearLayout_type, 20);
        viewIndexes.put(com.melbelix.app.R.id.v_all, 21);
        viewIndexes.put(com.melbelix.app.R.id.v_curated, 22);
        viewIndexes.put(com.melbelix.app.R.id.v_favorite, 23);
        viewIndexes.put(com.melbelix.app.R.id.rv_title, 24);
        viewIndexes.put(com.melbelix.app.R.id.tv_noData, 25);
        viewIndexes.put(com.melbelix.app.R.id.tv_noDataElse, 26);
    }

    public final android.widget.TextView tvSubtitle;
    public final android.widget.ImageView clearIcon;
    public final android.view.View vLine;
    // Views the base holds, under the names this binding reads.
    public final com.melbelix.app.weiget.EnhanceTabLayout tabLayout;
    public final android.widget.ImageView allView;
    public final android.widget.ImageView emailView;
    public final android.widget.ImageView shopView;
    public final androidx.recyclerview.widget.RecyclerView titleList;
    public final androidx.recyclerview.widget.RecyclerView refreshingView;
    public final android.widget.TextView curatedView;
    public final android.widget.TextView typeView;
    public final android.widget.TextView favoriteView;
    public final android.widget.RelativeLayout guestView;
    public final android.widget.RelativeLayout loggedInView;

    // views

    public final android.widget.TextView tvTitle;

    // listeners
    public final callback.ClickListener mCallback7;
    public final callback.ClickListener mCallback13;
    public final callback.ClickListener mCallback11;
    public final callback.ClickListener mCallback10;
    public final callback.ClickListener mCallback8;
    public final callback.ClickListener mCallback12;
    public final callback.ClickListener mCallback9;

    public ShopSearchBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Asks mapBindings for a 27-slot array built from the root, with tagged views placed by
        // tag and the rest by the ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }

    private ShopSearchBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class receives twenty views in its constructor order; each cast throws
        // ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, root,
            (android.widget.EditText) bindings[18],
            (com.melbelix.app.weiget.EnhanceTabLayout) bindings[10],
            (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[6],
            (android.view.View) bindings[19],
            (androidx.recyclerview.widget.RecyclerView) bindings[15],
            (androidx.recyclerview.widget.RecyclerView) bindings[14],
            (androidx.recyclerview.widget.RecyclerView) bindings[24],
            (com.melbelix.app.weiget.CommonTopBarView) bindings[17],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.RelativeLayout) bindings[2],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[26],
            (android.widget.RelativeLayout) bindings[7],
            (android.view.View) bindings[21],
            (android.view.View) bindings[22],
            (android.view.View) bindings[23]
        );
                    androidx.constraintlayout.widget.ConstraintLayout bindingLocal0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
                    android.widget.LinearLayout bindingLocal5 = (android.widget.LinearLayout) bindings[20];
                    // The base's views (in its constructor order) under the names this binding reads.
                    this.tabLayout = mTabLayout;
                    this.allView = mIconView;
                    this.emailView = mIconViewSecond;
                    this.shopView = mIconViewThird;
                    this.titleList = mListView;
                    this.refreshingView = mListViewSecond;
                    this.curatedView = mTitleView;
                    this.typeView = mSubTitleView;
                    this.favoriteView = mFooterView;
                    this.guestView = mEmptyLayout;
                    this.loggedInView = mContentLayout;
                    // Clearing each tag removes the binding marker that mapBindings used to locate
                    // the view.
                    this.tabLayout.setTag(null);
                    this.allView.setTag(null);
                    this.emailView.setTag(null);
                    this.shopView.setTag(null);
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    this.tvTitle = (android.widget.TextView) bindings[3];
                    this.tvTitle.setTag(null);
                    this.clearIcon = (android.widget.ImageView) bindings[5];
                    this.clearIcon.setTag(null);
                    this.tvSubtitle = (android.widget.TextView) bindings[8];
                    this.tvSubtitle.setTag(null);
                    this.vLine = (android.view.View) bindings[9];
                    this.vLine.setTag(null);
                    this.titleList.setTag(null);
                    this.refreshingView.setTag(null);
                    this.curatedView.setTag(null);
                    this.typeView.setTag(null);
                    this.favoriteView.setTag(null);
                    this.guestView.setTag(null);
                    this.loggedInView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new callback.ClickListener(this, 1);
        // Each listener carries the source id that onClick switches on: 1 for allView, 2 for
        // emailView, 3 for clearIcon, 4 for shopView, 5 for curatedView, 6 for typeView and 7 for
        // favoriteView, as attached in executeBindings.
        mCallback13 = new callback.ClickListener(this, 7);
        mCallback11 = new callback.ClickListener(this, 5);
        mCallback10 = new callback.ClickListener(this, 4);
        mCallback8 = new callback.ClickListener(this, 2);
        mCallback12 = new callback.ClickListener(this, 6);
        mCallback9 = new callback.ClickListener(this, 3);
        synchronized (this) {
            // 0x200 is the full-rebind bit, and every mask tested in executeBindings includes it,
            // so the first pass sets the listeners, adapter, items, text and visibility together.
            // The field starts with all bits set, and this line overwrites it.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because the 0x200 bit alone passes
            // every mask in executeBindings.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses, so a bit set from another
        // thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable 6 is the view model. Replacing it sets 0x20, which all five LiveData masks
        // include, so the next pass re-reads and re-registers every LiveData from the new model.
        if (6 == variableId) {
            this.mViewModel = (app.viewmodel.ShopViewModel5) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (4 == variableId) {
            ad.DineDetailsSettings settings = (ad.DineDetailsSettings) variable;
            return true;
        }
        if (1 == variableId) {
            // Variable 1 is the list adapter; its bit 0x80 is tested only by the mask 0x280, which
            // calls bindAdapter.
            this.mAdapterHandler = (com.drakeet.multitype.MultiTypeAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            // Variable 2 goes through setHandler, which stores it, sets 0x100 and notifies
            // property id 2.
            setHandler((hc.ShopListFragment.ShopTabCallbacks) variable);
            return true;
        }
        // An unknown id returns false, telling the caller that the variable was not taken.
        return false;
    }

    @Override
    public final void setHandler(hc.ShopListFragment.ShopTabCallbacks handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x100 is in no mask of executeBindings, so a new handler updates no view;
            // onClick reads mHandler each time a click arrives, so the new handler still takes
            // effect.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the ones passed to updateLiveDataRegistration in
        // executeBindings: 0 is the list, 1 the title, 2 guestMode, 3 refreshing and 4 loggedIn. A
        // true result marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGuestMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelList, int fieldId) {
        // Only fieldId 0 counts as a change and sets 0x1, the bit that the list masks 0x221 test;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets 0x2, which the mask 0x222 tests; that block re-reads the title and sets it on both
        // title texts.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGuestMode, int fieldId) {
        // Sets 0x4, which the mask 0x224 tests; that block drives allView and guestView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Sets 0x8, which the mask 0x228 tests; that block drives refreshingView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Sets 0x10, which the mask 0x230 tests; that block drives the seven views that depend on
        // loggedIn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // updated sets fresh bits for another pass and is not lost. Example: only loggedIn
        // changed, so flags = 0x10; 0x10 & 0x221 is 0, so the list is skipped, while 0x10 & 0x230
        // is 0x10, so the loggedIn views update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or LiveData leaves the title null
        // and every visibility value false.
        app.viewmodel.ShopViewModel5 viewModel = mViewModel;
        java.util.List<java.lang.Object> ViewModelListGetValue = null;
        java.lang.Boolean ViewModelGuestModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean ViewModelLoggedInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoggedIn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGuestModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelList = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapterHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGuestMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1 = false;
        java.lang.Boolean ViewModelRefreshingGetValue = null;

        if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Runs even when the model is null: this registers the current list LiveData under
                // local id 0, which onFieldChange maps to the list, and a null argument drops any
                // earlier registration for that id.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    ViewModelListGetValue = viewModelList.getValue();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x228L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(3, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    ViewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }


                // safeUnbox turns a null Boolean into false, so refreshingView receives false
                // until refreshing holds a value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = safeUnbox(ViewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                if (viewModel != null) {
                    // read viewModel.guestMode
                    viewModelGuestMode = viewModel.guestMode;
                }
                updateLiveDataRegistration(2, viewModelGuestMode);


                if (viewModelGuestMode != null) {
                    // read viewModel.guestMode.getValue()
                    ViewModelGuestModeGetValue = viewModelGuestMode.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelGuestModeGetValue = safeUnbox(ViewModelGuestModeGetValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.loggedIn;
                }
                updateLiveDataRegistration(4, viewModelLoggedIn);


                if (viewModelLoggedIn != null) {
                    // read viewModel.loggedIn.getValue()
                    ViewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }


                // As with the other flags, a null loggedIn value becomes false here.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1 = safeUnbox(ViewModelLoggedInGetValue);
        }
        // Uses the same mask 0x230 as the read above, so these views receive only the value read
        // in this same pass.
        if ((dirtyFlags & 0x230L) != 0) {

                bindingadapter.ViewBindingAdapters.bindVisible(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                bindingadapter.ViewBindingAdapters.bindVisible(this.shopView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                bindingadapter.ViewBindingAdapters.bindVisible(this.vLine, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                bindingadapter.ViewBindingAdapters.bindVisible(this.curatedView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                bindingadapter.ViewBindingAdapters.bindVisible(this.typeView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                bindingadapter.ViewBindingAdapters.bindVisible(this.favoriteView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
                // loggedInView takes the same value through bindHidden, while the other six views
                // go through bindVisible.
                bindingadapter.ViewBindingAdapters.bindHidden(this.loggedInView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue1);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                // guestMode reaches allView through bindVisible and guestView through bindHidden.
                bindingadapter.ViewBindingAdapters.bindVisible(this.allView, androidxDatabindingViewDataBindingSafeUnboxViewModelGuestModeGetValue);
                bindingadapter.ViewBindingAdapters.bindHidden(this.guestView, androidxDatabindingViewDataBindingSafeUnboxViewModelGuestModeGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full rebind, because they are final and never
            // replaced. allView (id 1) and shopView (id 4) both lead to openFilter.
            this.allView.setOnClickListener(mCallback7);
            this.emailView.setOnClickListener(mCallback8);
            this.shopView.setOnClickListener(mCallback10);
            this.clearIcon.setOnClickListener(mCallback9);
            this.curatedView.setOnClickListener(mCallback11);
            this.typeView.setOnClickListener(mCallback12);
            this.favoriteView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x222L) != 0) {

                // The same title string goes to both tvTitle and tvSubtitle; a null title passes
                // null to setText.
                TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
                TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitleGetValue);
        }
        // bindAdapter runs before bindItems, so on a full rebind titleList has its adapter before
        // the items are passed. Example: setting only the adapter gives flags 0x80, which passes
        // 0x280 but not 0x221, so the items are not sent again.
        if ((dirtyFlags & 0x280L) != 0) {

            bindingadapter.RecyclerBindingAdapters.bindAdapter(this.titleList, adapter);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            bindingadapter.RecyclerBindingAdapters.bindItems(this.titleList, ViewModelListGetValue);
        }
        if ((dirtyFlags & 0x228L) != 0) {

                bindingadapter.ViewBindingAdapters.bindVisible(this.refreshingView, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // presenter
        hc.ShopListFragment.ShopTabCallbacks presenter = mHandler;

        // Every case checks the handler read at click time, so with no handler set every click
        // does nothing.
        switch(sourceId) {
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showFavoriteTab();
                }
            }
            break;
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showCuratedTab();
                }
            }
            break;
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openFilter();
                }
            }
            break;
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Case 2 calls refreshShops on the handler's fragment instead of calling a
                    // handler method.
                    presenter.fragment.refreshShops();
                }
            }
            break;
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // Case 3, from clearIcon, works on the fragment: it reads the fragment's binding
                // once to empty etSearch and again to request focus, and only then calls
                // refreshShops.
                if (presenterJavaLangObjectNull) {

                    // presenter.fragment
                    hc.ShopListFragment presenterFragment = presenter.fragment;
                    // clear the search text, focus the field again and reload
                    TabLayoutBinding fragmentBinding = presenterFragment.binding;
                    fragmentBinding.etSearch.setText("");
                    TabLayoutBinding fragmentBinding1 = presenterFragment.binding;
                    fragmentBinding1.etSearch.requestFocusFromTouch();
                    presenterFragment.refreshShops();
                }
            }
            break;
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showAllTab();
                }
            }
            break;
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openFilter();
                }
            }
            break;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    // Names ShopListFragment reads for the views above (same view, other name).
    public com.melbelix.app.weiget.CommonTopBarView getTitleBar() { return mTopBar; }
    /**
     * Returns the same view that the tabLayout field holds.
     */
    public com.melbelix.app.weiget.EnhanceTabLayout getTabLayout() { return mTabLayout; }
    public android.view.View getSearchLine() { return mDividerView; }
    /**
     * The header view is held only as a constructor local, so this looks it up again by id under
     * the root on each call; findViewById returns null when no view has that id.
     */
    public android.view.View getSearchBar() { return getRoot().findViewById(com.melbelix.app.R.id.cl_heard); }
    /**
     * getFilterBadge and getFilterIndicator return tvSubtitle and tvTitle, the two views that
     * executeBindings fills with the view model's title.
     */
    public android.widget.TextView getFilterBadge() { return tvSubtitle; }
    public android.widget.TextView getFilterIndicator() { return tvTitle; }
    public android.view.View getAllIndicator() { return mOverlayView; }
    public android.view.View getCuratedIndicator() { return mBottomView; }
    public android.view.View getFavoriteIndicator() { return mCloseView; }
    public androidx.recyclerview.widget.RecyclerView getHorizontalList() { return mListViewThird; }
    /**
     * Returns the same RecyclerView as titleList, so it shows the adapter and items bound in
     * executeBindings.
     */
    public androidx.recyclerview.widget.RecyclerView getRvShops() { return mListView; }
    public android.widget.TextView getEmptyView() { return mEmptyTitle; }
}
