/*
 * Binds the car plate list layout: it maps six view slots, observes the view model's list
 * LiveData, and pushes that list and a MultiTypeAdapter into the RecyclerView through
 * RecyclerBindingAdapters. setVariable stores the view model (id 6) and the adapter (id 1) and
 * sets their dirty bits. executeBindings reads and clears the bits and reruns only the adapter
 * calls whose inputs changed. Changes to the observed LiveData come through onFieldChange, which
 * marks the list dirty so another pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.CarPlatesFragment;
import com.drakeet.multitype.MultiTypeAdapter;
import app.cache.RvViewModel;
import app.viewmodel.CardPlateViewModel;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class CarPlateListBinding extends TopBarListBinding3 {

    // Views without a binding expression, found by id when the layout is mapped
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.carPlate_cbt, 2);
        VIEW_IDS.put(R.id.vLine, 3);
        VIEW_IDS.put(R.id.tv_carPlateTitle, 4);
        VIEW_IDS.put(R.id.tv_noData, 5);
    }

    /**
     * Bits: 1 means the list LiveData changed, 2 a new view model, 4 a new adapter, 0x10 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public CarPlateListBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 6, null, VIEW_IDS));
    }

    private CarPlateListBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, (CommonTopBarView) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // mark everything dirty so the first pass binds all expressions
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int mDirtyFlags_) {
        switch (fieldId) {
            case 0: {
                MutableLiveData cardPlate = (MutableLiveData) localFieldId;
                if (mDirtyFlags_ == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Each stored variable sets its own bit, notifies its id and requests a rebind; unknown
        // ids return false.
        if (6 == variableId) {
            this.mViewModel = (CardPlateViewModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        else if (1 == variableId) {
            this.mHandler = (MultiTypeAdapter) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        else if (2 == variableId) {
            CarPlatesFragment.CarPlatesDataSource dataSource = (CarPlatesFragment.CarPlatesDataSource) viewModel;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RvViewModel viewModel = this.mViewModel;
        MultiTypeAdapter handler = this.mHandler;
        List list = null;
        // 0x13 (bits 1, 2 and 0x10) reruns bindList, and 0x14 (bits 4 and 0x10) reruns
        // bindHandler, so a new adapter alone leaves the list binding alone.
        final long dirtyFlagsMask = dirtyFlags & 0x13L;
        final long dirtyFlagsMask2 = dirtyFlags & 0x14L;
        if (dirtyFlagsMask != 0L) {
          MutableLiveData cardPlate = viewModel != null ? viewModel.getList() : null;
          // With no view model or no LiveData, null is registered in slot 0 and bindList receives
          // a null list.
          updateLiveDataRegistration(0, cardPlate);
          if (cardPlate != null) {
            list = (List) cardPlate.getValue();
          }
        }
        if (dirtyFlagsMask != 0L) {
          bindingadapter.RecyclerBindingAdapters.bindList(this.recyclerView, list);
        }
        if (dirtyFlagsMask2 != 0L) {
          bindingadapter.RecyclerBindingAdapters.bindHandler(this.recyclerView, handler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks, so the next pass runs every binding.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
