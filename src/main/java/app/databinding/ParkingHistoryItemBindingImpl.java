/*
 * Binds one list row to a ParkingHistoryItem. setItem stores the item and sets bit 1;
 * executeBindings then copies the item's car plate number and car park name into two text views.
 * The constructor maps five view slots, clears the binding tags and sets bit 2, so the first pass
 * also writes the texts. No LiveData is observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.parking.ParkingHistoryItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ParkingHistoryItemBindingImpl extends ParkingHistoryBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the item changed, and bit 2 means a full rebind. executeBindings tests both bits
     * at once with mask 3.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_date, 3);
        viewIdMap.put(R.id.tv_carPlateTitle, 4);
    }

    public ParkingHistoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: indices 0 to 2 are the tagged views in the layout, and 3 and 4 come from
        // viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Takes the views mapped once from the layout, indexed as in viewIdMap.
    private ParkingHistoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Carries no binding; it is only type-checked.
        TextView carPlateTitle = (TextView) bindings[4];
        // Clears the binding tags on the row root and the two text views that executeBindings
        // writes.
        this.rowLayout.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String carPlateNo;
        String carParkName;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParkingHistoryItem parkingHistoryItem = this.mItem;
        // Mask 3 covers both bits. For example, dirty = 1 after setItem, or 2 after invalidateAll,
        // both re-read the item.
        if ((dirty & 3) != 0) {
            // A null item leaves both strings null, and setText then shows empty text. For
            // example, setItem(null) after a real item blanks both views.
            if (parkingHistoryItem != null) {
                carParkName = parkingHistoryItem.getCarParkName();
                carPlateNo = parkingHistoryItem.getCarPlateNo();
            } else {
                carPlateNo = null;
                carParkName = null;
            }
        } else {
            carPlateNo = null;
            carParkName = null;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.timeText, carPlateNo);
            TextViewBindingAdapter.setText(this.statusText, carParkName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 3 belongs to this layout. Any other id returns false without touching
        // state.
        if (3 != variableId) {
            return false;
        }
        setItem((ParkingHistoryItem) value);
        return true;
    }

    @Override
    public final void setItem(ParkingHistoryItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 3 and schedules executeBindings to consume bit 1.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
