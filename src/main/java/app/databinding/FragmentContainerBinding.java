/*
 * Binds a layout whose constraint-layout root holds one frame layout, with no bound expressions.
 * The constructor maps the views, marks a full rebind and requests it, and executeBindings only
 * clears the pending flags again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

public final class FragmentContainerBinding extends AbstractBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        // The frame layout is found by id into slot 1 of the two-slot array; slot 0 holds the
        // root, located through its binding tag.
        viewIndexes.put(com.melbelix.app.R.id.fragment, 1);
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
                    android.widget.FrameLayout bindingLocal0 = (android.widget.FrameLayout) bindings[1];
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks a full rebind, and it is the only bit this binding sets;
            // hasPendingBindings reports true until executeBindings resets the flags to zero.
            dirtyFlags = 2L;
        }
        requestRebind();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (6 == variableId) {
            app.viewmodel.AlraLorViewModel2 viewModel = (app.viewmodel.AlraLorViewModel2) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the same lock that the setters use ends the pending state; no
        // view is touched, because the layout has no bound values.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
