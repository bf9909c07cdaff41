package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for the title, input and list views. It has no dirty flags, listeners or update
 * pass.
 */
public final class ListSearchBinding {

    public final TextView titleView;
    public final EditText inputView;
    public final RecyclerView listView;
    public ListSearchBinding(ConstraintLayout rootView, TextView titleView, EditText inputView, RecyclerView listView) {
        this.titleView = titleView;
        this.inputView = inputView;
        this.listView = listView;
    }


}
