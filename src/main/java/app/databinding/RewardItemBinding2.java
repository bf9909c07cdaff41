/*
 * Binds one reward item, copying the title of the RewardsItemBean given through setItem into
 * textView1. setItem sets bit 0x1 and a full rebind sets 0x2. executeBindings clears the flags and
 * applies the title when either bit is set. Slots 2 to 4 are found by ID; the root and textView1
 * come from the layout's binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardItemBinding2 extends RewardsItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new item and 0x2 a full rebind. The constructor replaces the initial -1 with
   * 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_reward_container, 2);
    sViewsWithIds.put(R.id.iv_reward, 3);
    sViewsWithIds.put(R.id.tv_rewardPoints, 4);
  }

  public RewardItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 5 slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RewardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] _r) {
    super(bindingComponent, root, (ConstraintLayout) _r[0], (ImageView) _r[3],
        (TextView) _r[1], (TextView) _r[4]);
    // type check for a view that is not kept as a field
    FrameLayout rewardContainer = (FrameLayout) _r[2];
    // Clears the binding tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.textView1.setTag(null);
    setRootTag(root);
    synchronized(this) {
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable ID 3, the item, is accepted; any other ID returns false.
    if (3 == variableId) {
      setItem((RewardsItemBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setItem(RewardsItemBean Item) {
    this.item = Item;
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
    java.lang.String itemTitle = null;
    RewardsItemBean item = this.item;

    // 0x3 covers both bits. A null item leaves itemTitle null, so textView1's text is cleared
    // rather than keeping the old title.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView1, itemTitle);
    }
  }
}
