/*
 * Holds the three text views of a layout whose root is a RelativeLayout; the constructor accepts
 * the root but does not keep it.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextTripleBinding2 {
    
    
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    
    public TextTripleBinding2(final RelativeLayout relativeLayout, final TextView firstText, final TextView secondText, final TextView thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
