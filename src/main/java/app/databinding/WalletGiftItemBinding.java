/*
 * Binding for a layout that passes its views straight to AbstractPointsBinding and binds no data
 * to them. The constructor never sets dirtyFlags, so it starts at 0 and hasPendingBindings stays
 * false until invalidateAll is called. invalidateAll sets bit 2 and schedules a pass, which only
 * clears the bits again. setVariable recognises id 3 without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbelix.app.R;

public final class WalletGiftItemBinding extends AbstractPointsBinding {

    /**
     * Maps five ids to slots 1 to 5; the four-argument mapBindings below accepts such a table.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_walletGift, 1);
        viewIdToIndex.put(R.id.tv_subCategory, 2);
        viewIdToIndex.put(R.id.tv_walletGiftName, 3);
        viewIdToIndex.put(R.id.tv_time, 4);
        viewIdToIndex.put(R.id.tv_location, 5);
    }

    public long dirtyFlags;

    public WalletGiftItemBinding(@NonNull View root, @NonNull ImageView ivGift, @NonNull TextView tvSubCategory,
            @NonNull TextView walletGiftName, @NonNull TextView tvTime, @NonNull TextView tvLocation,
            @NonNull ConstraintLayout root0, @Nullable DataBindingComponent bindingComponent) {
        // The root and its ConstraintLayout are passed together with the views and the component,
        // in the base's argument order, which differs from the other bindings.
        super(root, ivGift, tvSubCategory, walletGiftName, tvTime, tvLocation, root0, bindingComponent);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 3 is cast to HomeTypeResult and returns true, so a value of another type throws
        // ClassCastException; any other id returns false.
        if (3 == variableId) {

            com.melbelix.baselib.bean.HomeTypeResult item = (com.melbelix.baselib.bean.HomeTypeResult) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards with no include layouts, so callers give only the slot count and the id table.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        // Delegates unchanged; the base schedules executeBindings.
        super.requestRebind();
    }
}
