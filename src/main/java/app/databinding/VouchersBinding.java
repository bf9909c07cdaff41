/*
 * Binds a parking voucher list: a RecyclerView whose adapter, items and visibility come from a
 * CarParkingViewModel and a MultiTypeAdapter. setVariable stores these and sets bits in
 * mDirtyFlags, and changes to the two observed LiveData set bits through onFieldChange.
 * executeBindings clears the flags and redoes only the work each bit touches. Views arrive through
 * the superclass constructor, and this constructor schedules no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import java.util.List;
import app.parking.ParkingVoucherListFragment;
import app.viewmodel.CarParkingViewModel;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class VouchersBinding extends TopBarRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The bits are: 0x1 initialLoading value, 0x2 list value, 0x4 view model, 0x8 adapter, 0x40 full
   * rebind. The field starts at 0, so nothing binds until invalidateAll or a setter sets a bit.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.ctb_parkingVouchers, 2);
    sViewsWithIds.put(R.id.vLine, 3);
    sViewsWithIds.put(R.id.tv_noData, 4);
  }

  public VouchersBinding(View root, TextView noDataText, RecyclerView recyclerView,
      CommonTopBarView topBar, DataBindingComponent bindingComponent) {
    super(root, noDataText, recyclerView, topBar, bindingComponent);
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, the full-rebind bit that every mask in executeBindings includes.
      mDirtyFlags = 64L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the noDataVisible LiveData handed to updateLiveDataRegistration(0, ...) in executeBindings(). Local field 1 is the
    // list handed to updateLiveDataRegistration(1, ...). Only fieldId 0 marks a bit, and every other combination returns
    // false.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else {
      MutableLiveData data = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A new view model sets 0x4, which makes both LiveData be re-read and re-registered.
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
      this.state = (MultiTypeAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    if (2 == variableId) {
      ParkingVoucherListFragment.ParkingEmptyState handler = (ParkingVoucherListFragment.ParkingEmptyState) variable;
      return true;
    }
    if (4 == variableId) {
      DineDetailsSettings settings = (DineDetailsSettings) variable;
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
    CarParkingViewModel listViewModel = this.viewModel;
    MultiTypeAdapter state = this.state;
    boolean listViewModelNoDataVisibleGetValue = false;
    List listViewModelListGetValue = null;

    // 0x47 guards both LiveData reads: any of 0x1, 0x2, 0x4 or 0x40.
    if ((dirtyFlags & 0x47L) != 0) {
      // 0x45 is 0x1, 0x4 or 0x40. A list-only change (0x2) skips this read, and the same mask also
      // skips the visibility update below.
      if ((dirtyFlags & 0x45L) != 0) {
        MutableLiveData<Boolean> listViewModelNoDataVisible = null;
        if (listViewModel != null) {
          listViewModelNoDataVisible = listViewModel.getInitialLoading();
        }

        // Local field 0 follows initialLoading, which is the localFieldId 0 branch in
        // onFieldChange. A null LiveData drops the observer.
        updateLiveDataRegistration(0, listViewModelNoDataVisible);

        // safeUnbox turns a missing LiveData or a null value into false.
        listViewModelNoDataVisibleGetValue = safeUnbox(
            listViewModelNoDataVisible != null ? listViewModelNoDataVisible.getValue() : null);
      }
      // 0x46 is 0x2, 0x4 or 0x40. Local field 1 follows the list, which is the localFieldId 1
      // branch in onFieldChange.
      if ((dirtyFlags & 0x46L) != 0) {
        MutableLiveData<List<Object>> listViewModelList = null;
        if (listViewModel != null) {
          listViewModelList = listViewModel.getList();
        }

        updateLiveDataRegistration(1, listViewModelList);

        if (listViewModelList != null) {
          listViewModelListGetValue = listViewModelList.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x45L) != 0) {
      // The RecyclerView's visibility comes from initialLoading. For example, a value of true with
      // bit 0x1 set passes true to setVisible.
      ViewBindingAdapters.setVisible(this.recyclerView, listViewModelNoDataVisibleGetValue);
    }
    // 0x48 is 0x8 or 0x40, so only a new adapter or a full rebind resets the adapter.
    if ((dirtyFlags & 0x48L) != 0) {
      RecyclerBindingAdapters.setAdapter(this.recyclerView, state);
    }
    // Items are set after the adapter in the same pass, so they go to the adapter just set.
    if ((dirtyFlags & 0x46L) != 0) {
      RecyclerBindingAdapters.setItems(this.recyclerView, listViewModelListGetValue);
    }
  }

    /**
     * Forwards to ViewDataBinding.mapBindings with null for the include layouts, for layouts that
     * have none.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
