package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

/**
 * Binding for a layout with no variables. Nothing is read into views, so all it does is manage the
 * flags.
 */
public final class PaymentSubmitBinding extends TopBarBinding2 {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.ViewIds.cn_alraLorSubmit, 1);
        viewIdIndex.put(R.ViewIds.cn_head, 2);
        viewIdIndex.put(R.ViewIds.vline, 3);
        viewIdIndex.put(R.ViewIds.tv_paymentSubTitle, 4);
        viewIdIndex.put(R.ViewIds.tv_done, 5);
    }

    public PaymentSubmitBinding(q2.f_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(root));
    }

    private PaymentSubmitBinding(q2.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonTopBarView) bindings[1]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Any nonzero value keeps e() true until c() clears it.
            dirtyFlags = 1L;
        }
        j();
    }
    public long dirtyFlags = -1L;
    private static Object[] mapBindings(View root) {
        // Six slots: index 0 is cast to RelativeLayout in the constructor, and the highest index
        // in viewIdIndex is 5.
        return q2.j_2.g(root, 6, viewIdIndex);
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n(int variableId, Object viewModel) {
        // Accepts every variable id and ignores the value, so no caller ever sees a variable
        // rejected.
        return true;
    }

    @Override
    public final boolean h(Object localFieldObject, int localFieldId,
            int fieldId) {
        return false;
    }


}
