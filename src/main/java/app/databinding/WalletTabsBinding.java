/*
 * Binds a wallet tab screen whose RecyclerView shows a view model's list through a
 * MultiTypeAdapter. setVariable stores the view model or the adapter and sets its dirty bit, and a
 * change in the list LiveData sets bit 0x1 through onFieldChange. executeBindings then rebinds the
 * adapter and the items only when a matching bit is set. The top bar, the tab layout and the
 * empty-text view go to the base class with no bound values.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

public final class WalletTabsBinding extends TabListBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        // Ids fill slots 2 to 5; slots 0 and 1, the root and a RecyclerView, come from binding
        // tags.
        viewIndexes.put(com.melbelix.app.R.id.ctb_favourite, 2);
        viewIndexes.put(com.melbelix.app.R.id.hl_stl_wallet, 3);
        viewIndexes.put(com.melbelix.app.R.id.stl_wallet, 4);
        viewIndexes.put(com.melbelix.app.R.id.tv_noData, 5);
    }

    public WalletTabsBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private WalletTabsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.melbelix.app.weiget.CommonTopBarView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (com.flyco.tablayout.CommonTabLayout) bindings[4],
            (android.widget.TextView) bindings[5]
        );
                    android.widget.HorizontalScrollView bindingLocal1 = (android.widget.HorizontalScrollView) bindings[3];
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    this.recyclerView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 32 (0x20) is the full-rebind bit, and both masks in executeBindings include it, so
            // the first pass binds both the adapter and the items.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (6 == variableId) {
            // A new view model sets 0x2, which the list mask 0x23 tests, so the next pass reads
            // its list and registers it.
            this.viewModel = (app.viewmodel.FavouriteViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (1 == variableId) {
            // The adapter bit 0x4 is tested only by 0x24, so a new adapter re-runs bindAdapter
            // without sending the items again.
            this.tabAdapter = (com.drakeet.multitype.MultiTypeAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            app.favourite.FavouriteListFragment.FavouriteListInitializer handler = (app.favourite.FavouriteListFragment.FavouriteListInitializer) variable;
            return true;
        }
        if (4 == variableId) {
            ad.DineDetailsSettings settings = (ad.DineDetailsSettings) variable;
            return true;
        }
        return false;
    }

    /**
     * localFieldId 0 is the list, matching updateLiveDataRegistration(0, ...) in executeBindings().
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData ViewModelList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a list change that arrives during the
            // pass sets 0x1 again for the next pass. Example: only the list changed, so flags =
            // 0x1; 0x1 & 0x23 is non-zero, so the items are rebound, while 0x1 & 0x24 is 0, so
            // bindAdapter is skipped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.cache.RvViewModel viewModel = this.viewModel;
        java.util.List ViewModelListGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelList = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = this.tabAdapter;

        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // When there is no view model this registers null under id 0, which drops any
                // earlier list registration.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    ViewModelListGetValue = (java.util.List) viewModelList.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // On a full rebind the adapter is bound before the items below.
            bindingadapter.RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            bindingadapter.RecyclerBindingAdapters.bindItems(this.recyclerView, ViewModelListGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
