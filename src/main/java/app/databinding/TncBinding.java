/*
 * Binds a terms layout whose only active step is attaching a click listener to tvAction on the
 * first pass. The constructor sets bit 0x4, and executeBindings clears the flags under a lock and
 * attaches the listener when 0x4 is present. The listener reports callback id 1 to onClick, whose
 * body is empty. setVariable accepts ids 6 and 2 and casts the value without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import callback.ClickListener;
import app.wallet.filter.EmptyBaseScreen;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;

public final class TncBinding extends AbstractBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdIndex;

    static {

        viewIdIndex = new SparseIntArray();
        // Slots 2 to 5 come from these view IDs, while slot 1 (tvAction) and slot 0 (the root) are
        // found by tag.
        viewIdIndex.put(R.id.cb_bespokeDollarsTnc, 2);
        viewIdIndex.put(R.id.tv_tcn, 3);
        viewIdIndex.put(R.id.tv_tncContent, 4);
        viewIdIndex.put(R.id.webView, 5);

    }

    // listeners
    public final ClickListener clickListener;

    public TncBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private TncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvAction = (TextView) bindings[1];
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    public final TextView tvAction;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial or invalidated pass attaches the listener; other bits change nothing
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAction.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Id 6 is cast and dropped but still returns true. Id 2 is cast, marks 0x2 and schedules a
        // pass, which changes views only when 0x4 is also set. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 6: {
                WalletViewModel2 walletViewModel = (WalletViewModel2) viewModel;
                // not used on this binding
                break;
            }
            case 2: {
                EmptyBaseScreen emptyBaseScreen = (EmptyBaseScreen) viewModel;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                variableSet = true;
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject,
            int fieldId) {
        return false;
    }

    /**
     * Taps on tvAction arrive here with id 1 and have no effect.
     */
    @Override
    public final void onClick(int callbackId) {
    }
}
