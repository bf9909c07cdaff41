/*
 * Holds the five views of an event list row and the EventListItem bound to it. The concrete
 * subclass implements setEventItem and writes the item into these views. The base constructor is
 * given zero observable slots, so this binding tracks no live values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.event.EventListItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView textTitle;
    public final TextView textDate;
    public final TextView textLocation;
    public EventListItem mEventItem;

    public EventItemBinding2(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout container, ImageView iconView, TextView textTitle, TextView textDate,
        TextView textLocation) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textLocation = textLocation;
    }

    /**
     * Abstract, so the generated subclass stores the item and schedules the rebind.
     */
    public abstract void setEventItem(EventListItem EventItem);
}
