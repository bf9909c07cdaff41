/*
 * Runs one of three actions chosen by kind. Kind 0 closes the camera screen's loading dialog and
 * finishes it. Kind 1 invokes target as another no-argument callback. Any other kind leaves a dine
 * detail page through the host's back press. The upload callback passes kind 0 when it asks for a
 * signed URL.
 */
package app.callback;

import android.os.Bundle;

import com.melbelix.app.activity.CameraActivity;

import app.dine.DineDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraActionDispatcher implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public CameraActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                CameraActivity activity = (CameraActivity) target;
                activity.loadingDialog.dismiss();
                activity.finish();
                return Unit.INSTANCE;

            case 1:
                // The raw Function0 lets any wrapped callback run; its result is dropped and Unit
                // returned.
                Function0 callback = (Function0) target;
                callback.invoke();
                return Unit.INSTANCE;

            default:
                final DineDetailFragment fragment = (DineDetailFragment) target;

                fragment.getClass();

                // When a result is pending, the dine id and its collection flag are handed back
                // under result code 2001 before going back; otherwise the page only goes back.
                if (fragment.resultPending) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dineId", fragment.dineId);
                    bundle.putBoolean("isCollection", fragment.isCollection);
                    // The result is set before the back press, so it is already in place when the
                    // page is popped.
                    fragment.setResult(2001, bundle);
                    fragment.getHostActivity().onBackPressed();
                } else {
                    fragment.getHostActivity().onBackPressed();
                }

                return Unit.INSTANCE;
        }
    }

}
