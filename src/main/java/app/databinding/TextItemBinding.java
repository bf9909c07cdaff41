/*
 * Binds a simple item layout made of a linear-layout root and one text view found by id, with no
 * observed fields. Its pending flag is raised on construction and by invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

public final class TextItemBinding extends AbstractBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.melbelix.app.R.id.vItemText, 1);
    }

    public TextItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: slot 0 holds the root, found by its tag, and slot 1 holds the text view,
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
                    android.widget.TextView bindingLocal0 = (android.widget.TextView) bindings[1];
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks a full rebind, and it is the only bit this binding sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
