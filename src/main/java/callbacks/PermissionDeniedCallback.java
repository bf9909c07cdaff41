package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.melbelix.app.R;
import com.yanzhenjie.permission.Action;

import java.util.List;

import app.account.ui.RegisterThreeFragment;

/**
 * After the camera permission is denied on registration step three, opens this app's system
 * details page and tells the user that camera access is needed.
 */
public final class PermissionDeniedCallback implements Action<List<String>> {
    public final RegisterThreeFragment fragment;

    public PermissionDeniedCallback(RegisterThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        String message = String.format(fragment.getHostActivity().getBaseContext().getString(R.string.error_camera_access),
                fragment.getHostActivity().getBaseContext().getString(R.string.app_name));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + fragment.getHostActivity().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
        Toast.makeText(fragment.getHostActivity(), message, Toast.LENGTH_LONG).show();
    }
}
