/*
 * Reacts to the face ID switch on the account settings screen. Turning the switch on checks
 * whether biometric authentication is available. If it is, Android P and later show the biometric
 * prompt with FilterAction (mode 3) and SaveFaceTouchLogin as its callbacks. If it is not, the
 * switch is set back to off. Turning the switch off removes the stored "user_face_touch_id_login"
 * preference.
 */
package app.account.ui;

import android.os.Build;
import android.widget.CompoundButton;

import app.biometric.BiometricAuthHelper;
import app.databinding.SettingsBinding;
import app.pointhistory.FilterAction;
import com.melbelix.app.utils.SharedPrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FaceIdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountSettingsFragment fragment;

    public FaceIdSwitchListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = AccountSettingsFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        if (z) {
            AccountSettingsFragment fragment2 = this.fragment;
            if (BiometricAuthHelper.canAuthenticate2(fragment2.getHostActivity(), Boolean.TRUE)) {
                // Below Android P the method returns without a prompt and leaves the switch as it
                // is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    BiometricAuthHelper.showPrompt(fragment2.getHostActivity(), new FilterAction(fragment2, 3), new SaveFaceTouchLogin());
                    return;
                }
                return;
            }
            // biometrics unavailable: turn the switch back off
            SettingsBinding binding = fragment2.binding;
            Intrinsics.checkNotNull(binding);
            // Unchecking a switch that was just checked fires this listener again with z false, so
            // that second call also removes the stored preference.
            binding.faceIdSwitch.setChecked(false);
            return;
        }
        SharedPrefsHelper.remove(null, "user_face_touch_id_login");
    }
}
