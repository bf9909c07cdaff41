package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhotoCaptureCallback implements Function2<Object, Object, Unit> {
    public final CameraXFragment fragment;

    public PhotoCaptureCallback(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // hg.Function2
    public final Unit invoke(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        File file = (File) obj2;
        // Both checks throw before any work if either argument is null.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(file, "file");
        Uri fromFile = Uri.fromFile(file);
        CameraXFragment cameraXFragment = this.fragment;
        Activity activity = cameraXFragment.getActivity();
        // If the fragment is detached, getActivity() is null and the result is silently dropped.
        if (activity != null) {
            activity.runOnUiThread(new PhotoSuccessRunnable(fromFile, cameraXFragment, bitmap));
        }
        return Unit.INSTANCE;
    }
}
