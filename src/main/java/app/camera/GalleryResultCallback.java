/*
 * Handles the picker result. A chosen Uri is processed by CameraXFragment.processAndSave using the
 * fragment's safeContext, and BitmapFileCallback receives the resulting bitmap and file.
 */
package app.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final CameraXFragment fragment;

    public GalleryResultCallback(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CameraXFragment cameraXFragment = this.fragment;
        Uri uri = (Uri) obj;
        // A null Uri, as delivered when nothing is chosen, is ignored.
        if (uri != null) {
            try {
                Context context = cameraXFragment.safeContext;
                // An unset safeContext throws here, and the catch below only logs it, so the
                // listener hears nothing.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("safeContext");
                    throw null;
                }
                CameraXFragment.processAndSave(cameraXFragment, context, uri, new BitmapFileCallback(cameraXFragment));
            } catch (Exception e) {
                Log.e("CameraXFragment", "Error processing gallery image", e);
            }
        }
    }
}
