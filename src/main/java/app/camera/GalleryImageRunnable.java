/*
 * Runs on the UI thread to give a gallery bitmap and its file Uri to the fragment's listener. It
 * passes false as the third argument, whereas PhotoSuccessRunnable passes true.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageRunnable implements Runnable {
    public final Uri uri;
    public final CameraXFragment fragment;
    public final Bitmap bitmap;

    public GalleryImageRunnable(Uri uri, CameraXFragment cameraXFragment, Bitmap bitmap) {
        this.uri = uri;
        this.fragment = cameraXFragment;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uri uri = this.uri;
        CameraXFragment cameraXFragment = this.fragment;
        Log.w("CameraXFragment", "Gallery image processed: " + uri);
        CaptureListener captureListener = cameraXFragment.listener;
        if (captureListener != null) {
            // checkNotNull throws if uri is null, and it is reached only when a listener exists.
            Intrinsics.checkNotNull(uri);
            captureListener.onImageCaptured(this.bitmap, uri, false);
        }
    }
}
