/*
 * Keeps the TextView passed at construction in a final field for later access.
 */
package widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextHolder {
    public final TextView textView;

    public TextHolder(RelativeLayout relativeLayout, TextView textView) {
        this.textView = textView;
    }
}
