/*
 * Binds a layout holding a top bar, a text view and a web view, passing the top bar and web view
 * to the superclass. It binds no expressions, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import androidx.databinding.DataBindingComponent;

// Binding for a layout with a top bar and a web view; it binds no expressions.
public final class TncBinding2 extends TopBarWebBinding {

    /**
     * Maps layout ids to slots 1 to 3; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cb_bespokeDollarsTnc, 1);
        sViewIds.put(R.id.tv_tncContent, 2);
        sViewIds.put(R.id.webView, 3);
    }

    public long mDirtyFlags = -1L;

    public TncBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private TncBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (CommonTopBarView) views[1], (WebView) views[3]);
        CommonTopBarView topBar = (CommonTopBarView) views[1];
        TextView content = (TextView) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag; setting it makes hasPendingBindings report true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
