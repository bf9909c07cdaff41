/*
 * Binds a stamp-card layout that has no binding expressions. It looks up its views and hands a top
 * bar, an ExpandableLayout, a StampCardCollection and a StampCardReward to the superclass. Beyond
 * that it only tracks dirty flags. executeBindings just clears the flags, and setVariable casts
 * the view model or fragment without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.StampCardCollection;
import com.melbelix.app.weiget.StampCardReward;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;
import app.account.ui.StampCardFragment;
import app.viewmodel.StampCardViewModel;
import androidx.databinding.DataBindingComponent;

public final class StampCardBinding2 extends StampCardBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        // The root is found by tag in slot 0, and slots 1 to 9 come from these view IDs. Slots 2,
        // 3, 4, 7 and 9 are mapped but not kept.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ctb_stamp_card, 1);
        viewIdIndex.put(R.id.iv_stamp_card, 2);
        viewIdIndex.put(R.id.tv_stamp_card_title, 3);
        viewIdIndex.put(R.id.tv_stamp_card_detail, 4);
        viewIdIndex.put(R.id.scc_collection, 5);
        viewIdIndex.put(R.id.scc_reward, 6);
        viewIdIndex.put(R.id.vlineTop, 7);
        viewIdIndex.put(R.id.el_expandable_card, 8);
        viewIdIndex.put(R.id.vlineBottom, 9);
    }

    public StampCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private StampCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonTopBarView) bindings[1]
            , (ExpandableLayout) bindings[8]
            , (StampCardCollection) bindings[5]
            , (StampCardReward) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 4L is the initial-bind bit; it only keeps hasPendingBindings true until the first
            // pass clears it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    public long dirtyFlags = -1L;
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 10, null, viewIdIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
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
        // variables are only type-checked; nothing on this layout is bound to them
        switch (variableId) {
            // A value of the wrong type throws ClassCastException here, while null passes the
            // cast. Ids other than 5 and 6 return false.
            case 6: {
                StampCardViewModel stampCardViewModel = (StampCardViewModel) viewModel;
                return true;
            }
            case 5: {
                StampCardFragment stampCardFragment = (StampCardFragment) viewModel;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject,
            int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }
}
