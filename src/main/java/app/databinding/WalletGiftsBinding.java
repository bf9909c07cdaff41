/*
 * Binds the wallet gifts screen to a WalletViewModel3 and a MultiTypeAdapter. setVariable stores
 * either one and marks a dirty bit. executeBindings reads the view model's list and isLoading
 * LiveData and registers them, so that their changes come back through onFieldChange. It then sets
 * the adapter, the items and two visibilities. The bits are: 0x1 list changed, 0x2 isLoading
 * changed, 0x4 view model set, 0x10 adapter set, 0x40 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.WalletViewModel3;
import app.wallet.filter.PlaceholderFragmentBase;
import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import com.melbelix.app.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class WalletGiftsBinding extends ListsBinding  {

    /**
     * Maps view ids to slots 4 to 15 of the 16-entry mapBindings array. Slots 0 to 3 are found by
     * binding tag.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.cn_giftHead, 4);
        VIEW_INDEX_MAP.put(R.id.iv_filter, 5);
        VIEW_INDEX_MAP.put(R.id.tv_all, 6);
        VIEW_INDEX_MAP.put(R.id.v_all, 7);
        VIEW_INDEX_MAP.put(R.id.tv_expired, 8);
        VIEW_INDEX_MAP.put(R.id.v_favorite, 9);
        VIEW_INDEX_MAP.put(R.id.gLine, 10);
        VIEW_INDEX_MAP.put(R.id.tv_available, 11);
        VIEW_INDEX_MAP.put(R.id.v_available, 12);
        VIEW_INDEX_MAP.put(R.id.tv_collected, 13);
        VIEW_INDEX_MAP.put(R.id.v_collected, 14);
        VIEW_INDEX_MAP.put(R.id.tv_walletGiftGign, 15);
    }
    public long dirtyFlags = -1L;
    // views
    public final TextView titleText;
    // Lists the base holds (slots 1 and 3), under the names this binding reads.
    public final RecyclerView listView;
    public final RecyclerView listView1;

    public WalletGiftsBinding(DataBindingComponent bindingComponent, View root) {
        // The base takes slot 1 and slot 3 as its two RecyclerViews.
        super(bindingComponent, root,(RecyclerView) mapBindings(bindingComponent, root, 16, null, WalletGiftsBinding.VIEW_INDEX_MAP)[1],(RecyclerView) mapBindings(bindingComponent, root, 16, null, WalletGiftsBinding.VIEW_INDEX_MAP)[3] );
        final Object[] bindings = mapBindings(bindingComponent, root, 16, null, WalletGiftsBinding.VIEW_INDEX_MAP);
        // The base's two lists under the names this binding reads.
        this.listView = recyclerView1;
        this.listView1 = recyclerView2;
        ((RelativeLayout) bindings[0]).setTag( null );
        // Slot 2 is the text view whose visibility follows isLoading.
        this.titleText = (TextView) bindings[2];
            this.titleText.setTag( null );
        this.listView.setTag( null );
        this.listView1.setTag( null );
        setRootTag(root);
        // Invalidate all.
        synchronized (this) {
            // 0x40 is part of every mask that executeBindings tests, so the first pass does all of
            // its work.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0 :
                // Local field 0 is the list LiveData and local field 1 the isLoading LiveData,
                // matching the slots passed to updateLiveDataRegistration.
                return onChangeAdapterModelList((MutableLiveData<List<Object>>) object, fieldId);
            case 1 :
                return onChangeAdapterModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterModelList(MutableLiveData<List<Object>> AdapterModelList, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and asks for nothing.
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterModelIsLoading(MutableLiveData<Boolean> AdapterModelIsLoading, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // A new view model marks 0x4, which falls in both 0x45 and 0x46, so the next pass
            // reads and re-registers both LiveData values.
            this.mAdapterModel = (WalletViewModel3) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (4 == variableId) {
            final DineDetailsSettings settings = (DineDetailsSettings) variable;
        }
        else if (1 == variableId) {
            // A new adapter marks 0x10, which only the 0x50 test covers, so it triggers setAdapter
            // without touching the items or the visibility.
            this.mListModel = (MultiTypeAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (2 == variableId) {
            final PlaceholderFragmentBase item = (PlaceholderFragmentBase) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<List<Object>> adapterModelList = null;
        java.util.List<java.lang.Object> adapterModelListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> adapterModelIsLoading = null;
        java.lang.Boolean adapterModelIsLoadingGetValue = null;
        boolean safeUnboxAdapterModelIsLoadingGetValue = false;
        app.viewmodel.WalletViewModel3 adapterModel = mAdapterModel;
        MultiTypeAdapter listModel = mListModel;

        // 0x47 is the union of the list mask 0x45 and the loading mask 0x46. The LiveData reads
        // are skipped when neither applies.
        if (((dirtyFlags & 0x47L) != 0)) {


            // 0x45 covers a full rebind, a new view model or a list change. A list change alone
            // (0x1) passes here but fails 0x46 and 0x50, so apart from this read only setItems
            // runs below.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (adapterModel != null) {
                        // read adapterModel.list
                        adapterModelList = adapterModel.getList();
                    }
                    // Registering under slot 0 replaces the previous list LiveData being observed;
                    // when the model is null, null is registered and slot 0 observes nothing.
                    updateLiveDataRegistration(0, adapterModelList);


                if (adapterModelList != null) {
                    // read adapterModel.list.getValue()
                    adapterModelListGetValue = adapterModelList.getValue();
                }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    if (adapterModel != null) {
                        // read adapterModel.isLoading
                        adapterModelIsLoading = adapterModel.isLoading;
                    }
                    updateLiveDataRegistration(1, adapterModelIsLoading);


                if (adapterModelIsLoading != null) {
                    // read adapterModel.isLoading.getValue()
                    adapterModelIsLoadingGetValue = adapterModelIsLoading.getValue();
                }
                // safeUnbox turns a missing model, a missing LiveData or a missing value into
                // false.
                safeUnboxAdapterModelIsLoadingGetValue = safeUnbox(adapterModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Both views take the same boolean, so titleText and listView1 follow isLoading
            // together.
            ViewBindingAdapters.bindVisibility(this.titleText, safeUnboxAdapterModelIsLoadingGetValue);
            ViewBindingAdapters.bindVisibility(this.listView1, safeUnboxAdapterModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setAdapter runs before setItems in the same pass, so on a full rebind the adapter is
            // attached before the items are passed.
            RecyclerBindingAdapters.setAdapter(this.listView, listModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // adapterModelListGetValue is null when the model or its list is absent, and that null
            // is passed on unchanged.
            RecyclerBindingAdapters.setItems(this.listView, adapterModelListGetValue);
        }
    }

}
