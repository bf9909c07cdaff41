/*
 * Binds a list screen: a MultiTypeAdapter goes onto the RecyclerView, and the items come from the
 * HomeViewModel's list LiveData. setVariable stores the view model or adapter and sets a bit for
 * each. onFieldChange sets a bit when the observed list changes. executeBindings then re-applies
 * only what those bits cover. The adapter and the items are driven by separate masks, so replacing
 * the list does not reset the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.HomeViewModel;
import bindingadapter.RecyclerBindingAdapters;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class TasteListBinding2 extends ListItemBinding {

  /**
   * Slots 2 and 3 are views without binding expressions. Slots 0 and 1 are the root and the
   * RecyclerView, found by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cbt_tasteList, 2);
    sViewsWithIds.put(R.id.tv_noData, 3);
  }

  public TasteListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TasteListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        );
    CommonTopBarView topBar = (CommonTopBarView) bindings[2];
    TextView noDataText = (TextView) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    this.listContainer.setTag(null);
    setRootTag(root);
    synchronized(this) {
            // Bit 0x10 is the invalidate bit. It is in both masks used by executeBindings, so the
            // first pass sets the adapter and then the items.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the list LiveData registered in executeBindings. A change in its value sets bit
    // 0x1 and returns true so a rebind is scheduled.
    if (localFieldId == 0) {
      MutableLiveData viewModelList = (MutableLiveData) object;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 6 stores the view model in titleView and sets bit 0x2. ID 1 stores the adapter in
    // itemData and sets bit 0x4.
    if (6 == variableId) {
      this.titleView = (HomeViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else if (1 == variableId) {
      this.itemData = (MultiTypeAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (4 == variableId) {
      DineDetailsSettings tasteSettings = (DineDetailsSettings) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model and adapter are read from the superclass fields that setVariable writes.
    HomeViewModel viewModel = (HomeViewModel) titleView;
    MultiTypeAdapter adapter = (MultiTypeAdapter) itemData;
    MutableLiveData androidxLifecycleMutableLiveDataJavaUtilListComLandmarkAppDataBeanDineDineListBeanViewModelList = null;
    List viewModelListValue = null;

    // Mask 0x13 is list 0x1, viewModel 0x2 and invalidate 0x10. A null view model clears the slot
    // 0 registration and leaves the item list null.
    if ((dirtyFlags & 0x13L) != 0) {

        if (viewModel != null) {
          // read viewModel.list
          androidxLifecycleMutableLiveDataJavaUtilListComLandmarkAppDataBeanDineDineListBeanViewModelList = viewModel.getList();
        }
        updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataJavaUtilListComLandmarkAppDataBeanDineDineListBeanViewModelList);

        if (androidxLifecycleMutableLiveDataJavaUtilListComLandmarkAppDataBeanDineDineListBeanViewModelList != null) {
          // read viewModel.list.getValue()
          viewModelListValue = (List) androidxLifecycleMutableLiveDataJavaUtilListComLandmarkAppDataBeanDineDineListBeanViewModelList.getValue();
        }
    }
    // Mask 0x14 is adapter 0x4 and invalidate 0x10. Example: a new list value sets only 0x1, and
    // 0x1 & 0x14 is zero, so the adapter is left in place while only setItems runs.
    if ((dirtyFlags & 0x14L) != 0) {
      RecyclerBindingAdapters.setAdapter((RecyclerView) this.listContainer, adapter);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      RecyclerBindingAdapters.setItems((RecyclerView) this.listContainer, viewModelListValue);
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
