/*
 * Data binding for a splash layout of a frame, a ConstraintLayout and an ImageFilterView, none of
 * which it keeps or drives. The constructor locates the views with mapBindings, clears the root's
 * tag and schedules one binding pass. executeBindings only resets the dirty flags, because no
 * expression is bound. The two accepted variables are type-checked by casting and then dropped, so
 * setting them changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import app.viewmodel.PickListViewModel;
import androidx.databinding.DataBindingComponent;

public final class SplashBinding extends BaseBinding {
    /**
     * Starts at -1, with all bits set, before the constructor narrows it to 4, so
     * hasPendingBindings reports true from the start.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root and is filled
     * without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.cnSplash, 2);
        sViewsWithIds.put(R.id.ivSplash, 3);
    }

    public SplashBinding(DataBindingComponent component, View root) {
        // Four slots cover the root plus the three mapped ids; the null argument means the layout
        // has no included bindings.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // views that are not passed on are only type-checked
        ConstraintLayout splashLayout = (ConstraintLayout) bindings[2];
        FrameLayout frame = (FrameLayout) bindings[1];
        ImageFilterView splashImage = (ImageFilterView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // setRootTag ties the root view to this binding, so looking up the binding from the root
        // view finds this object.
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 is the only flag this class sets; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, which turns hasPendingBindings
            // back to false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are registered, so no change is ever reported back for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 6 and 2 are accepted and return true, and any other id returns false. A value of the
        // wrong type throws ClassCastException, and in every case the value is not stored.
        if (6 == variableId) {
            PickListViewModel viewModel = (PickListViewModel) value;
        } else {
            if (2 != variableId) {
                handled = false;
                return handled;
            }

            MainActivity.MainCallback listener = (MainActivity.MainCallback) value;
        }

        return handled;
    }
}
