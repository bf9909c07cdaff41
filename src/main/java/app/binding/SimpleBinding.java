package app.binding;

import android.view.View;

import q2.ViewDataBinding;

/**
 * Binding that accepts any variable id and keeps nothing.
 */
public final class SimpleBinding extends ViewDataBinding {
    public long mDirtyFlags;

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set.
     */
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean h(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean n(int i, Object obj) {
        // Returns true for every id, so no variable is ever reported as unknown.
        return true;
    }

    public SimpleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
