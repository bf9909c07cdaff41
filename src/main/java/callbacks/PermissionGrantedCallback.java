package callbacks;

import com.yanzhenjie.permission.Action;

import java.util.List;

import app.account.ui.RegisterThreeFragment;

/**
 * Opens the QR scanner of registration step three once the camera permission is granted.
 */
public final class PermissionGrantedCallback implements Action<List<String>> {
    public final RegisterThreeFragment.RegisterActions handler;

    public PermissionGrantedCallback(RegisterThreeFragment.RegisterActions handler) {
        this.handler = handler;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        handler.openQrScanner();
    }
}
