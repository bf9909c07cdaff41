/*
 * Binds a HomeTypeResult's style title to the textSecond view, and refreshes it only when the
 * bound item changes or everything is invalidated. setHomeType, or setVariable with id 3, stores
 * the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags under the lock and pushes the text when either
 * bit is set, so the flags word is the state the setters and the binding pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.HomeTypeResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeTypeItemBinding extends HomeTypeItemBinding3 {

    public static final SparseIntArray idMap;
    /**
     * Bit 1 marks a new home type and bit 2 a full invalidation; every access in this class holds
     * the lock on this.
     */
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        // Maps the two ID-only views to binding-array slots 2 and 3.
        idMap.put(R.id.iv_walletGift, 2);
        idMap.put(R.id.tv_subCategory, 3);
    }

    public HomeTypeItemBinding(DataBindingComponent component, View root, ConstraintLayout
            homeTypeLayout, ImageView iconFirst, TextView textFirst, TextView title) {
        // This constructor leaves dirtyFlags at 0 and requests no rebind, so the text is written
        // only after setHomeType or invalidateAll.
        super(component, root, homeTypeLayout, iconFirst, textFirst, title);

    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter running at the same time sets
        // its bit in the fresh word and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textSecondTyeTitle = null;
        HomeTypeResult homeType = mHomeType;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2, so the title is re-read; a null item leaves the title null and that null is still
        // passed to setText.
        if ((dirtyFlags & 3L) != 0L && homeType != null) {
            textSecondTyeTitle = homeType.getStyleTitle();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(textSecond, textSecondTyeTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
            // passes the mask-3 check and refreshes the text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        // Any id other than 3 returns false so the caller knows the value was not taken; a
        // non-HomeTypeResult value for id 3 throws ClassCastException.
        if (3 == variableId) {
            setHomeType((HomeTypeResult) variableObject);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHomeType(HomeTypeResult homeType) {
        mHomeType = homeType;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners of property 3 are notified first; the view itself updates only in the later
        // executeBindings pass.
        notifyPropertyChanged(3);
        requestRebind();
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
