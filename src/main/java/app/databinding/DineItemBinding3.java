/*
 * Binds one list row to a DineListBean, showing its location and name in two TextViews. setDine,
 * or setVariable with ID 3, stores the bean, sets a dirty bit and schedules a rebind through
 * requestRebind. executeBindings later takes the bits under the lock, clears them and writes both
 * texts. The bit mask mDirtyFlags is the only state shared between the setters and the binding
 * pass, and every access to it synchronizes on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.DineListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DineItemBinding3 extends DineItemBinding2  {

  /**
   * Maps the layout IDs of views with no binding expression to slots 3 to 8 of the array that
   * mapBindings fills. Slots 0 to 2 hold the root and the two bound text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cn_toot, 3);
    sViewsWithIds.put(R.id.iv_shop_container, 4);
    sViewsWithIds.put(R.id.iv_shop, 5);
    sViewsWithIds.put(R.id.cn_shopCollection, 6);
    sViewsWithIds.put(R.id.iv_shopCollection, 7);
    sViewsWithIds.put(R.id.tv_newTag, 8);
  }

  public DineItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Nine slots, numbered 0 to 8, match the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DineItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[3]
        , bindingComponent
        );
    FrameLayout shopContainer = (FrameLayout) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Clearing the tags that mapBindings used to find the bound views leaves those tags free for
    // other code.
    this.priceText.setTag(null);
    this.distanceText.setTag(null);
    setRootTag(root);
    synchronized(this) {
            // The mask starts with only the invalidate bit 0x2, replacing the all-ones field
            // value, so the first pass writes both texts before any bean is set.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether bean or invalidate, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered by this binding, so no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ID 3 is the dine bean. Any other ID returns false, telling the caller this layout
    // does not use it.
    if (3 == variableId) {
      setDine((DineListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDine(DineListBean Dine) {
    this.dine = Dine;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dineDineName = null;
    DineListBean dine = this.dine;
    java.lang.String dineLocation = null;

    // Mask 0x3 covers both the bean bit and the invalidate bit, so either setDine or invalidateAll
    // refreshes the texts. Example: after setDine(bean) the flags are 0x1, and 0x1 & 0x3 is
    // nonzero, so both getters run. A null bean leaves both strings null, and both TextViews
    // receive null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (dine != null) {
          // read dine.dineName
          dineDineName = dine.getDineName();
          // read dine.location
          dineLocation = dine.getLocation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, dineLocation);
      TextViewBindingAdapter.setText(this.distanceText, dineDineName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dine
      flag 1 (0x2L): null
    flag mapping end*/
}
