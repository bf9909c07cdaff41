/*
 * Binds a taste list screen. The HomeViewModel variable supplies a LiveData list that is observed
 * and pushed into the RecyclerView, and the MultiTypeAdapter variable becomes the RecyclerView's
 * adapter. setVariable raises one dirty bit per variable and onFieldChange raises 0x1 when the
 * list LiveData changes. executeBindings reads the flags once, re-registers the list observer, and
 * applies the adapter and items as their masks require.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import java.util.List;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import bindingadapter.RecyclerBindingAdapters;
import app.cache.RvViewModel;
import app.viewmodel.HomeViewModel;
import androidx.databinding.DataBindingComponent;

public final class TasteListBinding extends TopBarListBinding2  {

    /**
     * Puts the top bar and no-data view in slots 2 and 3 of the 4-entry bindings array; slot 2 is
     * passed to the base as the top bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbt_tasteList, 2);
        sViewsWithIds.put(R.id.tv_noData, 3);
    }

    public TasteListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TasteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonTopBarView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x10 is the full-rebind bit and it is in both masks, so the first pass sets the
                // adapter and items even when both variables are still null.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (1 == variableId) {
            // Variable 1 stores the adapter in the presenter field and raises 0x4, which only the
            // adapter mask 0x14 tests.
            this.presenter = (MultiTypeAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            // accepted, but not bound by this layout
            DineDetailsSettings detailsSettings = (DineDetailsSettings) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData ViewModelList, int fieldId) {
        // Only a whole-value change (fieldId 0) on the list LiveData marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelListGetValue = null;
        RvViewModel viewModel = this.viewModel;
        MutableLiveData viewModelList = null;
        MultiTypeAdapter adapter = this.presenter;

        // 0x13 covers the list value, the viewModel and a full rebind, so a viewModel swap
        // re-reads and re-registers the list without touching the adapter.
        if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Moves the slot 0 observer to the current list LiveData, or clears it when
                    // there is no viewModel. List changes reach onFieldChange only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelList);

                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = (List) viewModelList.getValue();
                    }
        }
        // On a full pass the adapter is set before the items; with no viewModel, setItems receives
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, viewModelListGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
