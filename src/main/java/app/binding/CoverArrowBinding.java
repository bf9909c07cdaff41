/*
 * Data binding for a layout with cover and arrow views. It declares no variables or observed
 * fields, so a binding pass only clears the dirty flag. invalidateAll sets the flag and requests a
 * rebind, and hasPendingBindings reports true while the flag is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.melbelix.app.R;
import androidx.databinding.DataBindingComponent;


public final class CoverArrowBinding extends CoverBindingBase {
    /**
     * Maps the cover and arrow view ids to their binding slots, 1 and 2.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idViewMap.put(R.id.cover, 1);
        idViewMap.put(R.id.arrow, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    public CoverArrowBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(dataBindingComponent, view, appCompatImageView, frameLayout, frameLayout2);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes null for the included-layouts argument.
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
