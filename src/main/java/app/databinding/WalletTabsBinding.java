package app.databinding;

/**
 * Dirty bits: 0x1 list, 0x2 view model, 0x4 adapter, 0x20 initial pass.
 */
public final class WalletTabsBinding extends TabListBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.melbelix.app.R.ViewIds.ctb_favourite, 2);
        viewIndexes.put(com.melbelix.app.R.ViewIds.hl_stl_wallet, 3);
        viewIndexes.put(com.melbelix.app.R.ViewIds.stl_wallet, 4);
        viewIndexes.put(com.melbelix.app.R.ViewIds.tv_noData, 5);
    }

    public WalletTabsBinding(q2.f_2 bindingComponent, android.view.View root) {
        // 6 is one past the highest slot read, which is 5.
        this(bindingComponent, root, q2.j_2.g(root, 6, viewIndexes));
    }

    private WalletTabsBinding(q2.f_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.melbelix.app.weiget.CommonTopBarView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (com.flyco.tablayout.CommonTabLayout) bindings[4],
            (android.widget.TextView) bindings[5]
        );
                    android.widget.HorizontalScrollView bindingLocal1 = (android.widget.HorizontalScrollView) bindings[3];
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    this.recyclerView.setTag(null);
        m(root);
        synchronized (this) {
            // Keeps only the initial bit 0x20 over the all-ones initializer, so the first c()
            // passes both masks.
            dirtyFlags = 32L;
        }
        j();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 4 return true but nothing is stored, so they never reach a view. Unknown ids
     * return false.
     */
    @Override
    public final boolean n(int variableId, Object variable)  {
        if (6 == variableId) {
            this.mViewModel = (app.viewmodel.FavouriteViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            b(6);
            j();
            return true;
        }
        if (1 == variableId) {
            this.mAdapter = (multitype.MultiTypeAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            b(1);
            j();
            return true;
        }
        if (2 == variableId) {
            app.favourite.FavouriteListFragment.FavouriteListInitializer handler = (app.favourite.FavouriteListFragment.FavouriteListInitializer) variable;
            return true;
        }
        if (4 == variableId) {
            multitype.DineDetailsSettings settings = (multitype.DineDetailsSettings) variable;
            return true;
        }
        return false;
    }

    /**
     * localFieldId 0 is the list, matching o(0, ...) in c().
     */
    @Override
    public final boolean h(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.cache.RvViewModel viewModel = mViewModel;
        java.util.List ViewModelListGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelList = null;
        multitype.MultiTypeAdapter adapter = mAdapter;

        // 0x23 is 0x20 | 0x2 | 0x1. With no view model, bindItems receives a null list.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                o(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    ViewModelListGetValue = (java.util.List) viewModelList.getValue();
                }
        }
        // 0x24 is 0x20 | 0x4. This runs before bindItems, so when both are dirty the adapter is
        // bound first.
        if ((dirtyFlags & 0x24L) != 0) {

            adapters.RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            adapters.RecyclerBindingAdapters.bindItems(this.recyclerView, ViewModelListGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
