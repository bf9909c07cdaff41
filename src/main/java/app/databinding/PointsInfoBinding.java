/*
 * Binding for a fixed layout of guidelines and text views with no variables and no observed
 * fields. The constructor and invalidateAll set bit 0x1 and request a rebind, and executeBindings
 * only clears the bits. hasPendingBindings turns false after each pass, and the binding never
 * writes anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melbelix.app.R;
import androidx.databinding.DataBindingComponent;

public final class PointsInfoBinding extends AbstractBinding {

    /**
     * Assigns slots 1 to 6; slot 0, the root ConstraintLayout, is read by the constructor but not
     * listed.
     */
    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gLine1, 1);
        viewIdMap.put(R.id.gLine2, 2);
        viewIdMap.put(R.id.tv_points, 3);
        viewIdMap.put(R.id.tv_pointsCon, 4);
        viewIdMap.put(R.id.tv_expiryDate, 5);
        viewIdMap.put(R.id.tv_expiryDateCon, 6);
    }

    public long dirtyFlags;

    public PointsInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots cover indices 0 to 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private PointsInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never reached with a registered observable.
        super(dataBindingComponent, view, 0);
        dirtyFlags = -1L;

        // views without a field of their own are only type-checked
        Guideline firstGuideline = (Guideline) bindings[1];
        Guideline secondGuideline = (Guideline) bindings[2];
        TextView expiryDateText = (TextView) bindings[5];
        TextView expiryDateContent = (TextView) bindings[6];
        TextView pointsText = (TextView) bindings[3];
        TextView pointsContent = (TextView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);

        synchronized (this) {
            // Bit 0x1 is the only bit used; it marks the first pass as pending.
            dirtyFlags = 1L;
        }

        //第一次绑定
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass consists only of clearing the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object iObservable, int fieldId) {
        // No observables exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        //如果没有引用viewModel,依旧返回true
        return true;
    }
}
