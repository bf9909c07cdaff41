package app.databinding;

/**
 * No variable or LiveData reaches a view. c() only clears the dirty bits.
 */
public final class TextItemBinding extends AbstractBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.melbelix.app.R.ViewIds.vItemText, 1);
    }

    public TextItemBinding(q2.f_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, q2.j_2.g(root, 2, viewIndexes));
    }

    private TextItemBinding(q2.f_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
                    android.widget.TextView bindingLocal0 = (android.widget.TextView) bindings[1];
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // 1L replaces the all-ones initializer, so e() reports true until the first c().
            dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable)  {
        // Every variable id is accepted and discarded, so n() never returns false here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean h(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
