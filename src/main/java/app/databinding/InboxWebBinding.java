/*
 * Binds the inbox detail layout, whose inflate method goes through DataBindingUtil. The
 * constructors gather the layout's views into a bindings array through viewIdMap and pass the top
 * bar up to TopBarBinding3. The binding has no variables or observed fields, so its dirty flags
 * are its only state. The constructor and invalidateAll set bit 0x1 and request a rebind, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class InboxWebBinding extends TopBarBinding3 {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 1 holds the top bar cast in
     * the private constructor, and slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.melbelix.app.R.id.ctb_inbox, 1);
        viewIdMap.put(com.melbelix.app.R.id.vLine, 2);
        viewIdMap.put(com.melbelix.app.R.id.tv_sendDate, 3);
        viewIdMap.put(com.melbelix.app.R.id.wv_webview, 4);
    }

    /**
     * The constructor replaces this with 0x1; any nonzero value makes hasPendingBindings report
     * true.
     */
    public long dirtyFlags = -1L;

    public static InboxWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melbelix.app.R.layout.fragment_inbox_detail, root, attachToRoot);
    }

    public InboxWebBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private InboxWebBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (CommonTopBarView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    //noinspection PointlessBooleanExpression
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing anything, and always reports the variable as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags under the lock, since this layout has no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    //noinspection PointlessBooleanExpression
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingComponent) {
        boolean variableSet = false;
        return variableSet;
    }
}
