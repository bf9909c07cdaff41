/*
 * Holds a RecyclerView and two TextViews from one layout for direct access; the NestedScrollView
 * argument is accepted but not stored.
 */
package app.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextViews {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView countText;

    public RecyclerTextViews(
            final NestedScrollView view,
            final RecyclerView RecyclerView,
            final TextView EmptyText,
            final TextView CountText) {
        this.recyclerView = RecyclerView;
        this.emptyText = EmptyText;
        this.countText = CountText;
    }
}
