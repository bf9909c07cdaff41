/*
 * Holds four text views for a stats row. The arguments after the root are, in order, title, time,
 * count and action.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsViews {
    public final TextView actionView;
    public final TextView countView;
    public final TextView timeView;
    public final TextView titleView;

    public StatsViews(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.titleView = textView;
        this.timeView = textView2;
        this.countView = textView3;
        this.actionView = textView4;
    }
}
