/*
 * Handles the shutter click. It ignores clicks that come within the fragment's delay, names a
 * timestamped JPEG in the output directory, and asks CameraX ImageCapture to write it on the
 * fragment's camera executor, with ImageSavedCallback receiving the outcome. Exceptions raised
 * while setting up go to the listener on the UI thread through PhotoErrorRunnable. imageCapture,
 * outputDirectory and cameraExecutor must be set before a click.
 */
package app.camera;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.ImageCapture;

public final class CaptureClickListener implements View.OnClickListener {
    public final CameraXFragment fragment;

    public CaptureClickListener(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraXFragment cameraXFragment = this.fragment;
        Log.d("CameraXFragment", "Camera capture button clicked");
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce: with delay 1000 and a last capture at 5000, clicks before 6000 are ignored.
        // lastCaptureTime is shared with GalleryClickListener, so a capture also blocks the
        // gallery button for that window.
        if (currentTimeMillis - cameraXFragment.lastCaptureTime >= cameraXFragment.delay) {
            // The timestamp is updated before imageCapture is checked, so a click while the camera
            // is uninitialised still starts a new delay window.
            cameraXFragment.lastCaptureTime = currentTimeMillis;
            Log.d("CameraXFragment", "Calling takePhoto()");
            Log.d("CameraXFragment", "takePhoto called");
            final ImageCapture imageCapture = cameraXFragment.imageCapture;
            // This path only logs and returns, so the listener is not told.
            if (imageCapture == null) {
                Log.e("CameraXFragment", "imageCapture is null, camera not initialized");
                return;
            }
            try {
                File file = cameraXFragment.outputDirectory;
                // throwUninitializedPropertyAccessException always throws; the catch below turns
                // that into an error for the listener.
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                    throw null;
                }
                String absolutePath = file.getAbsolutePath();
                File file2 = cameraXFragment.outputDirectory;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                    throw null;
                }
                Log.d("CameraXFragment", "outputDirectory: " + absolutePath + ", exists: " + file2.exists());
                File file3 = cameraXFragment.outputDirectory;
                if (file3 != null) {
                    // Millisecond timestamps name the file, and Locale.US keeps the digits ASCII
                    // whatever the device locale is.
                    final File file4 = new File(file3, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis())) + ".jpg");
                    String absolutePath2 = file4.getAbsolutePath();
                    File file5 = cameraXFragment.outputDirectory;
                    if (file5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    Log.d("CameraXFragment", "photoFile: " + absolutePath2 + ", canWrite: " + file5.canWrite());
                    final ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file4).build();
                    Log.d("CameraXFragment", "Calling takePicture...");
                    ExecutorService executorService = cameraXFragment.cameraExecutor;
                    if (executorService != null) {
                        // takePicture returns at once, and saving runs on cameraExecutor, where
                        // ImageSavedCallback gets this fragment and file. The following log means
                        // only that the request was queued.
                        imageCapture.takePicture(outputFileOptions, executorService, new ImageSavedCallback(cameraXFragment, file4));
                        Log.d("CameraXFragment", "takePicture called successfully");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                throw null;
            } catch (Exception e) {
                Log.e("CameraXFragment", "Exception in takePhoto", e);
                Activity activity = cameraXFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PhotoErrorRunnable(cameraXFragment, e));
                    return;
                }
                return;
            }
        }
        Log.d("CameraXFragment", "Click ignored due to delay time");
    }
}
