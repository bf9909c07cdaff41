package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class DataBindingHolder extends ViewDataBinding {

    /**
     * Non-zero means changes are pending; reads and writes lock on this.
     */
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Field changes never mark anything pending, and change requests are always accepted.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public DataBindingHolder(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public DataBindingHolder(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DataBindingHolder(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, 0);
        pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
