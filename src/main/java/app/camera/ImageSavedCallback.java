/*
 * Receives CameraX's outcome after a photo is written to file. On success it turns photoFile2 into
 * a file URI and passes it, with the fragment held in photoFile, to
 * CameraXFragment.processAndSave, which crops it and calls a PhotoCaptureCallback. Processing and
 * capture failures are logged and reported to the fragment's listener on the UI thread, provided
 * the fragment still has an activity.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image saved callback
 */
public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {

    public final CameraXFragment photoFile;
    public final File photoFile2;

    /**
     * photoFile holds the fragment and photoFile2 the capture's target file.
     */
    public ImageSavedCallback(CameraXFragment photoFile, File photoFile2) {
        this.photoFile = photoFile;
        this.photoFile2 = photoFile2;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "output");

        File photoFile = photoFile2;
        Log.d("CameraXFragment", "Photo saved successfully to: " + photoFile.getAbsolutePath());

        Uri imageUri = Uri.fromFile(photoFile);

        final CameraXFragment cameraXFragment = this.photoFile;
        Uri result = imageUri;
        Intrinsics.checkNotNull(result);

        // processAndSave runs on whichever thread delivers this callback. Its own decode failures
        // return without calling the callback, so only exceptions that escape it reach this
        // handler.
        try {
            final Context context = cameraXFragment.safeContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("safeContext");
                throw null;
            }

            app.camera.CameraXFragment.processAndSave(cameraXFragment, context, result, new PhotoCaptureCallback(cameraXFragment));
        } catch (Exception e) {
            Log.e("CameraXFragment", "Error processing saved image", e);
            Activity activity = cameraXFragment.getActivity();
            if (activity != null) {
                // Nothing is reported when the fragment has no activity, since there is then no UI
                // thread to post to.
                activity.runOnUiThread(() -> {
                    CaptureListener l = cameraXFragment.listener;
                    if (l != null) l.onError(new Error("Failed to process image: " + e.getMessage()));
                });
            }
        }
    }

    @Override
    public void onError(ImageCaptureException exc) {
        Intrinsics.checkNotNullParameter(exc, "exc");

        Log.e("CameraXFragment", "Photo capture failed: " + exc.getMessage(), exc);

        Fragment fragment = photoFile;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                CaptureListener l = ((CameraXFragment) fragment).listener;
                if (l != null) l.onError(new Error("Failed to capture image: " + exc.getMessage()));
            });
        }
    }
}
