/*
 * Binds the parking layout, whose top bar, tab layout and view pager carry no binding expressions.
 * Construction passes straight to AbstractBinding and mDirtyFlags starts at 0. invalidateAll sets
 * bit 2 and requests a pass, and executeBindings ends it by clearing the flags. setVariable
 * reports id 6, the parking view model, as known.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.viewmodel.CarParkingViewModel;

import com.melbelix.app.R;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;

public final class ParkingBinding extends AbstractBinding {

    // Views without a binding expression, found by id when the layout is mapped
    public static final SparseIntArray VIEW_IDS;
    static {
        // The top bar, tab layout and pager map to slots 1 to 3 when this table is given to
        // mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ctb_parking, 1);
        VIEW_IDS.put(R.id.ebl, 2);
        VIEW_IDS.put(R.id.view_pager, 3);
    }

    public long mDirtyFlags;

    public ParkingBinding(Object root, View view, int fieldId) {
        super(root, view, fieldId);
    }


    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (6 == variableId) {
            CarParkingViewModel parkingViewModel = (CarParkingViewModel) viewModel;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Passes null as the included-layouts argument of the five-argument mapBindings.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    /**
     * These public overrides only delegate to ViewDataBinding.
     */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
