/*
 * Binds a promo code row (a text and an add button) that has no variables and no observed data.
 * Construction locates the views and schedules one rebind, and executeBindings only clears the
 * pending flag, so the views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;

import androidx.databinding.DataBindingComponent;

public final class PromoCodeBinding extends AbstractBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // 0x1: initial binding
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.tv_promo_code, 1);
        viewIndexes.put(R.id.iv_add, 2);
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root from its binding tag, plus the text and the button by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ImageButton addButton = (ImageButton) bindings[2];
        TextView promoCodeText = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable never fails and
        // never changes a view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound; clearing the flag is what makes hasPendingBindings report false
            // afterwards.
            dirtyFlags = 0;
        }
    }
}
