/*
 * Binds the FAQ screen layout, whose top bar, list and no-data text carry no binding expressions.
 * The constructor maps four slots, clears the root tag, sets one dirty bit and schedules a pass.
 * executeBindings then only clears the flags, and setVariable reports the view model id 6 as
 * known.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FaqViewModel;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class FaqBinding extends TopBarRecyclerBinding2 {

    // Views without a binding expression, found by id when the layout is mapped
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.faq_ctb, 1);
        VIEW_IDS.put(R.id.rv_list, 2);
        VIEW_IDS.put(R.id.tv_no_data, 3);
    }

    public long mDirtyFlags = -1L;

    public FaqBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 4, null, VIEW_IDS));
    }

    private FaqBinding(DataBindingComponent root, View view, Object[] bindings) {
        // This superclass takes the view first and the component last, with the no-data text, list
        // and top bar from slots 3, 2 and 1.
        super(view, (TextView) bindings[3], (RecyclerView) bindings[2],
                (CommonTopBarView) bindings[1], root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (6 == variableId) {
            FaqViewModel faqViewModel = (FaqViewModel) viewModel;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between construction or invalidateAll and the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
