package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RecyclerBindingAdapters;
import adapters.ViewBindingAdapters;
import cache.BindingRecyclerAdapter;
import cache.DineDetailsSettings;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import app.parking.ParkingHistoryFragment;
import app.viewmodel.CarParkingViewModel;

/**
 * List binding for parking history. It binds the adapter, the list items and a loading label.
 */
public final class ParkingHistoryBinding extends BaseListTopBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // cn_parkingHistory is stored at index 3.
        sViewsWithIds.put(R.id.cn_parkingHistory, 3);
    }
    // Dirty bits: 0x1-0x2 view model LiveData, 0x4 vm, 0x8 adapter
    public long mDirtyFlags;

    public ParkingHistoryBinding(View root, TextView tvLoading, RecyclerView rvList, CommonTopBarView topBar, q2.f_2 bindingComponent) {
        super(root, tvLoading, rvList, topBar, bindingComponent);
    }

    @Override
    public final boolean n(int variableId, Object variable)  {
        if (6 == variableId) {
            this.vm = (CarParkingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            b(6);
            j();
            return true;
        }
        if (1 == variableId) {
            this.adapter = (BindingRecyclerAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            b(1);
            j();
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
    public final boolean h(Object object, int localFieldId, int fieldId) {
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
    public final void c() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a change made during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> vmListGetValue = null;
        BindingRecyclerAdapter adapter = this.adapter;
        boolean vmIsVacancyLoadingBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVacancyLoading = null;
        CarParkingViewModel vm = this.vm;
        java.lang.Boolean vmIsVacancyLoadingJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmList = null;

        // Each mask pairs a LiveData bit with vm (0x4) and 0x40: 0x45 for loading and 0x46 for the
        // list.
        if ((dirtyFlags & 0x47L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.isVacancyLoading
                        vmIsVacancyLoading = vm.isVacancyLoading;
                    }
                    o(0, vmIsVacancyLoading);


                if (vmIsVacancyLoading != null) {
                    // read vm.isVacancyLoading.getValue()
                    vmIsVacancyLoadingJavaLangBooleanFalse = vmIsVacancyLoading.getValue();
                }
                vmIsVacancyLoadingBooleanValue = q2.j_2.k(vmIsVacancyLoadingJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    o(1, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
            }
        }
        // The adapter is set before the items when both are dirty in the same pass.
        if ((dirtyFlags & 0x48L) != 0) {

            RecyclerBindingAdapters.bindAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            RecyclerBindingAdapters.bindItems(this.rvList, vmListGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The loading label follows isVacancyLoading. A null vm or value passes false.
            ViewBindingAdapters.bindVisibility(this.tvLoading, vmIsVacancyLoadingBooleanValue);
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
