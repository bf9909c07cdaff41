/*
 * Binding for one point-history row. The constructor maps twelve view slots, with index 0 the root
 * ConstraintLayout and 1 to 11 found by id, but keeps them only in locals, so no view is reachable
 * from the binding. setVariable accepts id 3 as a PointHistoryItem without keeping it.
 * executeBindings only clears the pending flag, so binding writes nothing to the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.PointHistoryItem;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import androidx.databinding.DataBindingComponent;

public final class PointHistoryItemBinding extends AbstractBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x2 marks a pending full bind; the constructor and invalidateAll set it, and
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.gLine1, 1);
    sViewsWithIds.put(R.id.gLine2, 2);
    sViewsWithIds.put(R.id.tv_redeemedreward, 3);
    sViewsWithIds.put(R.id.tv_tenantName, 4);
    sViewsWithIds.put(R.id.tv_activity, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_dataTex, 7);
    sViewsWithIds.put(R.id.tv_location, 8);
    sViewsWithIds.put(R.id.tv_region, 9);
    sViewsWithIds.put(R.id.tv_points, 10);
    sViewsWithIds.put(R.id.tv_pointCon, 11);
  }

  public PointHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields are reserved, so no observable ever routes a change to
    // onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
    Guideline gLine1 = (Guideline) bindings[1];
    Guideline gLine2 = (Guideline) bindings[2];
    TextView tvActivity = (TextView) bindings[5];
    TextView tvDataText = (TextView) bindings[7];
    TextView tvDate = (TextView) bindings[6];
    TextView tvLocation = (TextView) bindings[8];
    TextView tvPointCon = (TextView) bindings[11];
    TextView tvPoints = (TextView) bindings[10];
    TextView tvRedeemedReward = (TextView) bindings[3];
    AutoScaleTextView tvRegion = (AutoScaleTextView) bindings[9];
    TextView tvTenantName = (TextView) bindings[4];
    ConstraintLayout cl = (ConstraintLayout) bindings[0];

    // The root's layout tag is cleared before setRootTag attaches this binding to the root view.
    cl.setTag(null);
    this.setRootTag(root);
    synchronized(this) {
        this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int varId, Object variable,
      int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returning true for id 3 tells the caller the variable is known, though its value is dropped.
    if (3 == variableId) {
      PointHistoryItem data = (PointHistoryItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
