/*
 * Abstract binding base with two forms. One wraps a ConstraintLayout and a title view, the other
 * wraps a RecyclerView. listContainer is typed ViewGroup so either container fits.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ViewGroup listContainer;

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextView titleView) {
        super(dataBindingComponent, view, 0);
        this.listContainer = constraintLayout;
        this.titleView = titleView;
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        // One local field slot is reserved here, and titleView stays null in this form.
        super(dataBindingComponent, view, 1);
        this.listContainer = recyclerView;
    }

    public  Object titleView;
    public  Object itemData;
}
