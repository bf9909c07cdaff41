/*
 * Runs when the camera permission is granted. It builds the scanner intent with its config extras
 * and starts it from the fragment's host activity.
 */
package listener;

import android.content.Intent;

import com.melbelix.app.R;
import com.syvavel.zxing.android.CaptureActivity;
import com.yanzhenjie.permission.Action;

import java.util.List;

import app.parking.CarParkingFragment;

/**
 * Opens the QR scanner for the car parking page once the camera permission is granted.
 */
public final class PermissionGrantedListener implements Action<List<String>> {
    public final CarParkingFragment fragment;

    public PermissionGrantedListener(CarParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        Intent intent = new Intent(fragment.getHostActivity(), CaptureActivity.class);
        intent.putExtra("zxingconfig_kReactColor", R.color.color_transparent);
        intent.putExtra("zxingconfig_scanlinecolor", false);
        intent.putExtra("zxingconfig_kShowBottomLayout", false);
        intent.putExtra("zxingconfig_kShowAlbum", false);
        // Because the activity starts it, the result arrives in the host activity's
        // onActivityResult, tagged with the fragment's REQUEST_CODE_CAMERA.
        fragment.getHostActivity().startActivityForResult(intent, fragment.REQUEST_CODE_CAMERA);
    }
}
