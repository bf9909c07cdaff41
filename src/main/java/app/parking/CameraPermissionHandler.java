/*
 * Permission Action callback that builds a message by putting the app name into the camera-access
 * error string, opens this app's system details settings screen, then shows the message as a long
 * toast.
 */
package app.parking;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melbelix.app.R;

import java.util.Arrays;

import com.yanzhenjie.permission.Action;

public final class CameraPermissionHandler implements Action {
    public final CarParkingFragment host;

    public CameraPermissionHandler(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final void onAction(Object data) {
        // Arrays.copyOf here just copies a one-element array, so the format string receives the
        // app name as its only argument.
        String format = String.format(this.host.getHostActivity().getBaseContext().getString(R.string.error_camera_access), Arrays.copyOf(new Object[]{this.host.getHostActivity().getBaseContext().getString(R.string.app_name)}, 1));
        // The "package:" URI points the settings screen at this app's own entry; NEW_TASK lets
        // that screen start in its own task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.host.getHostActivity().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.host.startActivity(intent);
        Toast.makeText(this.host.getHostActivity(), format, Toast.LENGTH_LONG).show();
    }
}
