/*
 * Runs on the UI thread to give a captured bitmap and its file Uri to the fragment's listener,
 * passing true where GalleryImageRunnable passes false.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSuccessRunnable implements Runnable {
    public final Uri uri;
    public final CameraXFragment fragment;
    public final Bitmap bitmap;

    public PhotoSuccessRunnable(Uri uri, CameraXFragment cameraXFragment, Bitmap bitmap) {
        this.uri = uri;
        this.fragment = cameraXFragment;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uri uri = this.uri;
        CameraXFragment cameraXFragment = this.fragment;
        Log.w("CameraXFragment", "Photo capture succeeded: " + uri);
        CaptureListener captureListener = cameraXFragment.listener;
        if (captureListener != null) {
            // checkNotNull throws if uri is null, and it is reached only when a listener exists.
            Intrinsics.checkNotNull(uri);
            captureListener.onImageCaptured(this.bitmap, uri, true);
        }
    }
}
