/*
 * Binds a payment-submit layout that has no binding expressions. It passes a CommonTopBarView and
 * a TextView to TopBarBinding2 and otherwise only tracks dirty flags. executeBindings just clears
 * the flags, so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class PaymentSubmitBinding extends TopBarBinding2 {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // Slots 1 to 5 come from these view IDs, and slot 0, the root, comes from its tag. Only
        // slots 1 and 5 are kept.
        viewIdIndex.put(R.id.cn_alraLorSubmit, 1);
        viewIdIndex.put(R.id.cn_head, 2);
        viewIdIndex.put(R.id.vline, 3);
        viewIdIndex.put(R.id.tv_paymentSubTitle, 4);
        viewIdIndex.put(R.id.tv_done, 5);
    }

    public PaymentSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private PaymentSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonTopBarView) bindings[1]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 1L is the initial-bind bit; it only keeps hasPendingBindings true until the first
            // pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    public long dirtyFlags = -1L;
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 6, null, viewIdIndex);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every id without storing the value, so callers are told that any
        // variable was accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject,
            int fieldId) {
        // This binding registers no observables, so nothing reaches here that would need a rebind.
        return false;
    }


}
