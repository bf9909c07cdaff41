/*
 * Abstract data-binding base for a row showing a time, a price and a status inside a
 * ConstraintLayout. A subclass supplies the views through the constructor and implements setItem
 * for a ParkingHistoryItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.parking.ParkingHistoryItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ParkingHistoryBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rowLayout;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView statusText;
    /**
     * Not set by this class; it stays null until a subclass stores the item.
     */
    public ParkingHistoryItem mItem;

    public ParkingHistoryBaseBinding(DataBindingComponent component, View root, ConstraintLayout rowLayout, TextView timeText, TextView priceText, TextView statusText) {
        // A local field count of 0 means the base reserves no observer slots for Observable or
        // LiveData fields.
        super(component, root, 0);
        this.rowLayout = rowLayout;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setItem(ParkingHistoryItem item);
}
