package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the receipt camera (fragment_camera_x): album button and title, back and capture
 * buttons, hint and title texts, the finder frame, the image index and the camera preview.
 */
public final class CameraXFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    public final ImageView album;
    public final TextView albumTitle;
    public final ImageView cameraBack;
    public final ImageView captureButton;
    public final TextView hint;
    public final TextView title;
    public final View trueViewFinder;
    public final TextView tvImageIndex;
    public final PreviewView viewFinder;
    /** The camera preview, under the name the camera start-up binds it by. */
    public final PreviewView previewView;

    public CameraXFragmentBinding(@NonNull ConstraintLayout rootView, ImageView album,
                                  TextView albumTitle, ImageView cameraBack,
                                  ImageView captureButton, TextView hint, TextView title,
                                  View trueViewFinder, TextView tvImageIndex,
                                  PreviewView viewFinder) {
        this.rootView = rootView;
        this.album = album;
        this.albumTitle = albumTitle;
        this.cameraBack = cameraBack;
        this.captureButton = captureButton;
        this.hint = hint;
        this.title = title;
        this.trueViewFinder = trueViewFinder;
        this.tvImageIndex = tvImageIndex;
        this.viewFinder = viewFinder;
        this.previewView = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
