/*
 * Concrete binding for a page with a top bar and a WebView. It locates both views by id, clears
 * the root's binding tag and keeps only dirty-flag bookkeeping. executeBindings resets the flags
 * without writing to any view, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class FaqBinding2 extends TopBarWebBinding {

    /**
     * Slots in the array mapBindings returns: the root sits at 0 through its binding tag, the top
     * bar at 1 and the WebView at 2. The count 3 passed to mapBindings must exceed the highest
     * slot.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();


    static {
        VIEW_ID_INDICES.put(R.id.faq_ctb, 1);
        VIEW_ID_INDICES.put(R.id.wv_content, 2);
    }

    public long dirtyFlags = -1;

    public FaqBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDICES));
    }

    private FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (CommonTopBarView) os[1], (WebView) os[2]);
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks a full rebind. Any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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
    public final boolean onFieldChange(int fieldId, Object localfieldObj, int state) {
        // This binding registers no LiveData or observable, so no field change is ever claimed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
