/*
 * Click handler that asks the fragment's capture listener to cancel, and does nothing when no
 * listener is set.
 */
package app.camera;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final CameraXFragment fragment;

    public CancelClickListener(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set after this handler was built is still
        // used.
        CaptureListener captureListener = this.fragment.listener;
        if (captureListener != null) {
            captureListener.onCancel();
        }
    }
}
