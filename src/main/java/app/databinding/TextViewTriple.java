/*
 * Holds three TextViews from one RelativeLayout; the layout argument is accepted but not stored.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextViewTriple {
    public final TextView first;
    public final TextView second;
    public final TextView third;

    public TextViewTriple(
            final RelativeLayout view,
            final TextView Text1,
            final TextView Text2,
            final TextView Text3) {
        this.first = Text1;
        this.second = Text2;
        this.third = Text3;
    }
}
