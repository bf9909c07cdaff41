/*
 * Receives captured or picked images, cancellations and errors from the camera screen.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;

public interface CaptureListener {

    void onImageCaptured(Bitmap bitmap, Uri uri, boolean fromGallery);

    void onCancel();

    void onError(Error error);
}
