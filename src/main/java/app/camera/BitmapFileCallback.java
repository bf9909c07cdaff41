/*
 * Takes the bitmap and file that processAndSave produces for a gallery pick. It hands them, with
 * the file as a Uri, to the fragment's listener on the UI thread through GalleryImageRunnable.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BitmapFileCallback implements Function2<Object, Object, Unit> {
    public final CameraXFragment fragment;

    public BitmapFileCallback(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // hg.Function2
    public final Unit invoke(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        File file = (File) obj2;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(file, "file");
        Uri fromFile = Uri.fromFile(file);
        CameraXFragment cameraXFragment = this.fragment;
        Activity activity = cameraXFragment.getActivity();
        // When the fragment is detached, getActivity() is null and the result is dropped without
        // telling the listener.
        if (activity != null) {
            activity.runOnUiThread(new GalleryImageRunnable(fromFile, cameraXFragment, bitmap));
        }
        return Unit.INSTANCE;
    }
}
