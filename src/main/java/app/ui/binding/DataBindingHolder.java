package app.ui.binding;

import android.view.View;

import bindingcore.BindingBase;

public final class DataBindingHolder extends BindingBase {

    /**
     * Non-zero means changes are pending; reads and writes lock on this.
     */
    public long pendingFlags;

    @Override
    public final void clearPending() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPending() {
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
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean onChangeRequested(int i, Object obj) {
        return true;
    }

    public DataBindingHolder(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
