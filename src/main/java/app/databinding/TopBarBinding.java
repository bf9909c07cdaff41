/*
 * Binding for a layout whose only id-mapped view is the top bar; it binds nothing to its views.
 * Construction maps two slots, clears the root's binding tag, stores the binding on the root and
 * schedules one rebind. That rebind's executeBindings only clears the dirty bits. setVariable
 * recognises ids 6 and 2 without keeping their values, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.app.R;

public final class TopBarBinding extends AbstractTopBarBinding {

    /**
     * Puts the top bar's id at slot 1 of the two-slot array; slot 0 is the root, found by its
     * binding tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ctb, 1);
    }

    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public TopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    // The view array has to be mapped before the super constructor runs.
    private TopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x4 is set so that hasPendingBindings reports work until the first pass clears it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every bit without reading it, since there are no bound expressions to update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
        // Ids 6 and 2 return true after a cast, so a value of the wrong type throws
        // ClassCastException; any other id returns false.
        if (6 == variableId) {

            app.viewmodel.HomeViewModel viewModel = (app.viewmodel.HomeViewModel) variable;
        } else if (2 == variableId) {

            app.account.ui.OrderFragment.OrderHandler handler = (app.account.ui.OrderFragment.OrderHandler) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
