/*
 * Opens the image picker, under the same debounce timestamp and delay as the capture button.
 */
package app.camera;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
    public final CameraXFragment fragment;

    public GalleryClickListener(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraXFragment cameraXFragment = this.fragment;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - cameraXFragment.lastCaptureTime >= cameraXFragment.delay) {
            cameraXFragment.lastCaptureTime = currentTimeMillis;
            cameraXFragment.pickImageLauncher.launch("image/*");
        }
    }
}
