package ui;

import androidx.fragment.app.DialogFragment;

/**
 * Lets a gallery page close the gallery dialog it is shown in.
 */
public final class ProductGalleryListener {
    public final DialogFragment outer;

    public ProductGalleryListener(DialogFragment outer) {
        this.outer = outer;
    }
}
