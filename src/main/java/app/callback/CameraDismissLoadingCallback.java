/*
 * Closes the camera screen's loading dialog when invoked and leaves the screen open, unlike the
 * finish callback, which also ends the activity.
 */
package app.callback;

import com.melbelix.app.activity.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraDismissLoadingCallback implements Function0<Unit> {
    public final CameraActivity cameraActivity;

    public CameraDismissLoadingCallback(CameraActivity activity) {
        this.cameraActivity = activity;
    }

    @Override
    public final Unit invoke() {
        this.cameraActivity.loadingDialog.dismiss();
        return Unit.INSTANCE;
    }

}
