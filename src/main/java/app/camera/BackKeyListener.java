/*
 * Turns a back-key press on the view into a cancel request to the fragment's capture listener. The
 * event counts as handled even when no listener is set.
 */
package app.camera;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final CameraXFragment fragment;

    public BackKeyListener(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        CameraXFragment cameraXFragment = this.fragment;
        // Key down of the back key
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        CaptureListener captureListener = cameraXFragment.listener;
        if (captureListener != null) {
            captureListener.onCancel();
        }
        return true;
    }
}
