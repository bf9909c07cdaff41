/*
 * Binds a two-view layout that shows a single String title in a TextView. setTitle, directly or
 * through setVariable, stores the title and marks bit 1. executeBindings copies the title into
 * valueText when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends ProfileCodeItemBinding {
    public long mDirtyFlags = -1;

    public SingleTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // With a null id table, slot 0 is the root RelativeLayout and slot 1 is the TextView
        // passed on as valueText.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private SingleTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.layout.setTag((Object) null);
        this.valueText.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks a full rebind and lies inside mask 3. The first pass therefore writes
            // the current title, which is null until set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // Example: setTitle("Gold") sets bit 1, and 1 & 3 is non-zero, so valueText receives
        // "Gold". After the pass the flags stay 0 until the next change.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable. A non-String value throws ClassCastException, and any other
        // id returns false.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
