/*
 * Plain holder of two ImageViews from a RelativeLayout. The root passed to the constructor is not
 * stored, and there is no binding cycle.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class TwoImageBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;


    public TwoImageBinding(@NonNull RelativeLayout root, @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
