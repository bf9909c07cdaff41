/*
 * Binds a single String variable to the title TextView of a layout that has no ID-only views. The
 * constructor maps the two tagged views, clears their tags and sets bit 2 so the first pass writes
 * the text, and setVariable with id 3 stores the string and sets bit 1. executeBindings clears the
 * flags under the lock and sets the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends ViewDataBinding {

    public String mText;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public long dirtyFlags;

    public TitleTextBinding(DataBindingComponent component, View root) {
        // Zero local fields, so nothing observable is registered.
        super(component, root, 0);
        // A null id map means only the two tagged views are found: slot 0 is the root layout and
        // slot 1 the title.
        Object[] bindings = mapBindings(component, root, 2, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.dirtyFlags = -1L;
        this.titleView = (TextView) bindings[1];
        titleView.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the -1 with bit 2 alone; mask 3 still matches, so the first pass writes
            // mText, which is null until set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mText is read outside the lock, so the pass uses whatever value is current when it runs.
        title = mText;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        // A non-String value for id 3 throws ClassCastException; other ids return false.
        if (3 == variableId) {
            mText = (String) variableObject;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
