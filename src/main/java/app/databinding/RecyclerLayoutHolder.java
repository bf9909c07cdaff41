/*
 * Plain holder, not a data binding, that keeps a title text, a RecyclerView and a footer text from
 * a RelativeLayout; the root view passed to the constructor is not stored.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutHolder {
    public final TextView footerView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerLayoutHolder(RelativeLayout rootView, TextView titleView2, RecyclerView recyclerView2, TextView footerView2) {
        this.titleView = titleView2;
        this.recyclerView = recyclerView2;
        this.footerView = footerView2;
    }
}
