/*
 * Answers the ask-biometric dialog for a RegCompleteFragment. cancel does nothing. On Android P
 * (API 28) or later, confirm shows a biometric prompt, but only when BiometricAuthHelper reports
 * that authentication is possible. The prompt receives a ConstantAction(0) and a
 * BiometricLoginHandler holding the account captured at construction.
 */
package app.account.ui;

import android.os.Build;

import com.melbelix.baselib.bean.AccountBean;

import app.biometric.BiometricAuthHelper;
import app.dialog.AskDiometricDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSecurityCallback implements AskDiometricDialog.AskDiometricCallback {
    public final AccountBean accountBean;
    public final RegCompleteFragment owner;

    public DeviceSecurityCallback(RegCompleteFragment regCompleteFragment, AccountBean accountBean) {
        this.owner = regCompleteFragment;
        this.accountBean = accountBean;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void confirm() {
        // Below API 28, confirming has no effect at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AccountBean accountBean = this.accountBean;
            // Throws if the account captured at construction was null, before any biometric check
            // runs.
            Intrinsics.checkNotNullParameter(accountBean, "accountBean");
            RegCompleteFragment regCompleteFragment = this.owner;
            if (BiometricAuthHelper.canAuthenticate2(regCompleteFragment.getHostActivity(), Boolean.TRUE)) {
                BiometricAuthHelper.showPrompt(regCompleteFragment.getHostActivity(), new ConstantAction(0), new BiometricLoginHandler(accountBean));
            }
        }
    }
}
