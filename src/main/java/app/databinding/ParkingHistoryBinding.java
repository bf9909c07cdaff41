/*
 * Binds a parking history list with a top bar to a CarParkingViewModel and a MultiTypeAdapter. Two
 * LiveData fields are observed: historyEmpty in slot 0 and list in slot 1. Their changes, like
 * setting the vm or adapter, mark bits in mDirtyFlags. executeBindings takes and clears the bits,
 * then sets the adapter, the items and the empty label as needed. The views arrive through the
 * constructor rather than from a mapBindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import com.drakeet.multitype.MultiTypeAdapter;
import ad.DineDetailsSettings;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import app.parking.ParkingHistoryFragment;
import app.viewmodel.CarParkingViewModel;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class ParkingHistoryBinding extends BaseListTopBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cn_parkingHistory, 3);
    }
    // Dirty bits: 0x1-0x2 view model LiveData, 0x4 vm, 0x8 adapter
    public long mDirtyFlags;

    /**
     * The views are passed in already found and go straight to the superclass. This constructor
     * requests no rebind, so the first pass waits for setVariable or invalidateAll.
     */
    public ParkingHistoryBinding(View root, TextView tvLoading, RecyclerView rvList, CommonTopBarView topBar, DataBindingComponent bindingComponent) {
        super(root, tvLoading, rvList, topBar, bindingComponent);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 6 stores the view model under 0x4, which makes the next rebind re-read historyEmpty
        // and list. Id 1 stores the adapter under 0x8.
        if (6 == variableId) {
            this.viewModel = (CarParkingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (1 == variableId) {
            this.adapter = (MultiTypeAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            ParkingHistoryFragment.HistoryAdapterConfig clickHandler = (ParkingHistoryFragment.HistoryAdapterConfig) variable;
            return true;
        }
        if (4 == variableId) {
            DineDetailsSettings details = (DineDetailsSettings) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVacancyLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVacancyLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVacancyLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.util.List<java.lang.Object> vmListGetValue = null;
        MultiTypeAdapter adapter = this.adapter;
        boolean vmIsVacancyLoadingBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVacancyLoading = null;
        CarParkingViewModel vm = this.viewModel;
        java.lang.Boolean vmIsVacancyLoadingJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmList = null;

        // Example: list changes, so dirtyFlags is 0x2. 0x2 & 0x45 is 0, so historyEmpty is not
        // re-read, while 0x2 & 0x46 is nonzero, so only the items are rebound. An adapter-only
        // change, 0x8, skips this block.
        if ((dirtyFlags & 0x47L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.isVacancyLoading
                        vmIsVacancyLoading = vm.historyEmpty;
                    }
                    // Registering on each pass keeps the slot-0 observer on the current vm. A null
                    // vm passes null, which drops it.
                    updateLiveDataRegistration(0, vmIsVacancyLoading);


                if (vmIsVacancyLoading != null) {
                    // read vm.isVacancyLoading.getValue()
                    vmIsVacancyLoadingJavaLangBooleanFalse = vmIsVacancyLoading.getValue();
                }
                vmIsVacancyLoadingBooleanValue = safeUnbox(vmIsVacancyLoadingJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    updateLiveDataRegistration(1, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The adapter is set before the items, so on a full rebind the list view has its
            // adapter before the list value is handed over.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            RecyclerBindingAdapters.bindItems(this.recyclerView, vmListGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The "no history" label follows historyEmpty. A null vm or value passes false.
            ViewBindingAdapters.bindVisibility(this.titleText, vmIsVacancyLoadingBooleanValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the full-rebind bit, which every mask in executeBindings includes.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shorter form that passes null as the include-layout argument of the five-argument
     * mapBindings.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        // Delegates unchanged to the superclass.
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
