/*
 * Binds one transaction history row whose views are passed to the base at construction and are not
 * updated afterwards. The constructor fills 16 slots through mapBindings and marks bit 0x2.
 * setVariable accepts only id 3, and executeBindings just clears the bits. After one pass,
 * hasPendingBindings reports false until invalidateAll sets 0x2 again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import androidx.databinding.DataBindingComponent;

public final class TransactionHistoryItemBinding extends SummaryBinding  {

    /**
     * Maps view ids to slots 1 to 15. Slot 0, the root, is found by its binding tag.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.cn_content, 1);
        VIEW_INDEX_MAP.put(R.id.tv_title, 2);
        VIEW_INDEX_MAP.put(R.id.tv_date, 3);
        VIEW_INDEX_MAP.put(R.id.tv_voided, 4);
        VIEW_INDEX_MAP.put(R.id.tv_inNum, 5);
        VIEW_INDEX_MAP.put(R.id.tv_invoice_number, 6);
        VIEW_INDEX_MAP.put(R.id.gLine1, 7);
        VIEW_INDEX_MAP.put(R.id.gLine2, 8);
        VIEW_INDEX_MAP.put(R.id.tv_time, 9);
        VIEW_INDEX_MAP.put(R.id.tv_timeTxt, 10);
        VIEW_INDEX_MAP.put(R.id.tv_status, 11);
        VIEW_INDEX_MAP.put(R.id.tv_statusxt, 12);
        VIEW_INDEX_MAP.put(R.id.tv_points, 13);
        VIEW_INDEX_MAP.put(R.id.tv_pointsxt, 14);
        VIEW_INDEX_MAP.put(R.id.points_remark, 15);
    }
    public long dirtyFlags = -1L;

    public TransactionHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The base receives slots 1, 0, 3, 5, 6, 14, 12, 2 and 4 in that order, so the root layout
        // is also passed in as one of its views.
        super(bindingComponent, root,(ConstraintLayout) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[1],(ConstraintLayout) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[0],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[3],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[5],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[6],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[14],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[12],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[2],(TextView) mapBindings(bindingComponent, root, 16, null, TransactionHistoryItemBinding.VIEW_INDEX_MAP)[4] );
        // Clears the tag on the view that the base holds as layout2.
        this.layout2.setTag( null );
        setRootTag(root);
        // Invalidate all.
        synchronized (this) {
            // 0x2 is the only bit ever set here, and only hasPendingBindings reads it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for id 3 and false for any other id.
        boolean variableSet = true;
        if (3 == variableId) {
            final TransactionHistory transaction = (TransactionHistory) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits under the lock ends the pending state that hasPendingBindings
            // reports.
            this.dirtyFlags = 0;
        }
    }

}
