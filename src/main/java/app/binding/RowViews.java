/*
 * Holds a row's container with its title and subtitle views; note that the second argument becomes
 * the title and the third the subtitle.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RowViews {
    public final RelativeLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    public RowViews(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.container = relativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
