/*
 * Binds a list row to a DineListBean. setVariable stores the bean under variable id 3 and marks it
 * dirty, and executeBindings later copies its dine name into the title view. A dirty-flag word
 * guarded by the binding's own lock tracks what changed: bit 0x1 is the bean and bit 0x2 forces a
 * full rebind, so hasPendingBindings is true while either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.DineListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DineItemBinding extends ListItemBinding {

    /**
     * Maps these layout ids to slots 2–7 of the 8-entry bindings array that mapBindings fills.
     * Slots 0 and 1 are passed to the base as the container and title views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_reward, 2);
        sViewsWithIds.put(R.id.tv_publicationTime, 3);
        sViewsWithIds.put(R.id.iv_shopCollection, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
        sViewsWithIds.put(R.id.tv_rewardPoints, 6);
        sViewsWithIds.put(R.id.tv_remainderPoints, 7);
    }

    public DineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) this.listContainer).setTag(null);
        ((TextView) this.titleView).setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass binds the title even before a
        // bean is set, writing null.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, so the caller knows this layout does not
        // bind it.
        if (3 == variableId) {
            this.itemData = (DineListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during binding sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DineListBean itemData = (DineListBean) this.itemData;
        String itemDataDineName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemData != null) {
                    // read itemData.dineName
                    itemDataDineName = itemData.getDineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, itemDataDineName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
