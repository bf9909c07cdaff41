/*
 * Concrete binding over TopBarWebBinding2 for a page with a top bar, a title TextView and a
 * WebView, found by id through mapBindings. It clears the root's binding tag, sets one dirty bit
 * and requests a rebind. executeBindings only clears that bit, so this class writes no data into
 * the views.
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

/**
 * tnc同意书网页
 */
public final class TncBinding3 extends TopBarWebBinding2 {
    /**
     * Slots 1 to 4 come from these ids and slot 0 from the root's binding tag. Only slots 1 to 3
     * reach the superclass constructor.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();


    static {
        VIEW_ID_INDICES.put(R.id.ctb_tnc, 1);
        VIEW_ID_INDICES.put(R.id.tv_tcn, 2);
        VIEW_ID_INDICES.put(R.id.webView, 3);
        VIEW_ID_INDICES.put(R.id.tv_tncContent, 4);
    }

    public long dirtyFlags = -1;

    public TncBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 5 must exceed the highest mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDICES));
    }

    private TncBinding3(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The slot order must match the superclass parameters: top bar, then title, then WebView.
        // A view type change in the layout makes these casts throw ClassCastException.
        super(bindingComponent, root, (CommonTopBarView) os[1], (TextView) os[2], (WebView) os[3]);
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until the first
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
