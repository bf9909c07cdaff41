/*
 * Runnable whose kind picks the job. Kind 0 reports a camera start-up exception to the fragment's
 * listener as an Error. Any other kind forwards a SurfaceRequest transformation update to the
 * listener held in owner.
 */
package app.camera;


import androidx.camera.core.SurfaceRequest;

public final class CameraInitRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CameraInitRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // owner and payload are cast according to kind, so a mismatched pair only fails with
        // ClassCastException when run.
        switch (this.kind) {
            case 0:
                CameraXFragment cameraXFragment = (CameraXFragment) this.owner;
                Exception exc = (Exception) this.payload;
                CaptureListener captureListener = cameraXFragment.listener;
                if (captureListener != null) {
                    // A null exception message shows up as the text "null" after the prefix.
                    captureListener.onError(new Error("Camera initialization failed: " + exc.getMessage()));
                    return;
                }
                return;
            default:
                ((SurfaceRequest.TransformationInfoListener) this.owner).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) this.payload);
                return;
        }
    }
}
