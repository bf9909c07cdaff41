package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the receipt image preview: add, check, back and retake buttons, the previewed
 * image, its title and sign texts, the add-type text and the image index.
 */
public final class ImagePreviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    public final ImageView previewAdd;
    public final ImageView previewCheck;
    public final ImageView previewImageBack;
    public final ImageView previewImageImage;
    public final TextView previewImageSign;
    public final TextView previewImageTitle;
    public final ImageView previewRetake;
    public final TextView tvAddType;
    public final TextView tvImageIndex;
    /** The previewed image, under the name the guide's listeners clear it by. */
    public final ImageView imageView;

    public ImagePreviewBinding(@NonNull ConstraintLayout rootView, ImageView previewAdd,
                               ImageView previewCheck, ImageView previewImageBack,
                               ImageView previewImageImage, TextView previewImageSign,
                               TextView previewImageTitle, ImageView previewRetake,
                               TextView tvAddType, TextView tvImageIndex) {
        this.rootView = rootView;
        this.previewAdd = previewAdd;
        this.previewCheck = previewCheck;
        this.previewImageBack = previewImageBack;
        this.previewImageImage = previewImageImage;
        this.previewImageSign = previewImageSign;
        this.previewImageTitle = previewImageTitle;
        this.previewRetake = previewRetake;
        this.tvAddType = tvAddType;
        this.tvImageIndex = tvImageIndex;
        this.imageView = previewImageImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
