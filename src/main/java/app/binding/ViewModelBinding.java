/*
 * Binding whose variable ids 6, 1, 2 and 4 take a view model, a list adapter, a callback and an
 * item decoration, the same types that AdapterHolder carries. setVariable casts each value to its
 * type and returns true, so an object of the wrong type throws ClassCastException, while null
 * passes. Any other id returns false.
 */
package app.binding;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;

public final class ViewModelBinding extends BaseBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is non-zero, so hasPendingBindings answers true until executeBindings resets the
            // flags.
            mDirtyFlags = 16L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Known variables are only type-checked; nothing is stored
        if (6 == i) {
            ViewModel viewModel = (ViewModel) obj;
            return true;
        }
        if (1 == i) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) obj;
            return true;
        }
        if (2 == i) {
            BaseCallback callback = (BaseCallback) obj;
            return true;
        } else if (4 != i) {
            return false;
        } else {
            RecyclerView.ItemDecoration listener = (RecyclerView.ItemDecoration) obj;
            return true;
        }
    }

    public ViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
