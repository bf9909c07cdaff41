/*
 * Ends the camera screen when invoked, dismissing its loading dialog before finishing so the
 * dialog is not left on a finishing window.
 */
package app.callback;

import com.melbelix.app.activity.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraFinishCallback implements Function0<Unit> {
    public final CameraActivity cameraActivity;

    public CameraFinishCallback(CameraActivity activity) {
        this.cameraActivity = activity;
    }

    @Override
    public final Unit invoke() {
        CameraActivity activity = this.cameraActivity;

        // 关闭加载对话框
        activity.loadingDialog.dismiss();
        // 关闭Activity
        activity.finish();

        return Unit.INSTANCE;
    }

}
