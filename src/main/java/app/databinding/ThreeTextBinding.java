/*
 * Plain holder of three TextViews from a RelativeLayout, with no data binding or rebind cycle.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeTextBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The root is accepted but not kept, so only the three text views can be reached from this
     * object.
     */
    public ThreeTextBinding(@NonNull RelativeLayout root, @NonNull TextView firstText,
                            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
