/*
 * Runs on the UI thread to report a failed capture setup from CaptureClickListener to the
 * fragment's listener as an Error.
 */
package app.camera;


public final class PhotoErrorRunnable implements Runnable {
    public final CameraXFragment fragment;
    public final Exception exception;

    public PhotoErrorRunnable(CameraXFragment cameraXFragment, Exception exc) {
        this.fragment = cameraXFragment;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraXFragment cameraXFragment = this.fragment;
        Exception exc = this.exception;
        CaptureListener captureListener = cameraXFragment.listener;
        if (captureListener != null) {
            // Only the exception's message text is carried over, not the exception itself. With no
            // listener, the failure is discarded.
            captureListener.onError(new Error("Failed to take photo: " + exc.getMessage()));
        }
    }
}
