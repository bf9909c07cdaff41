package app.biometric;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Outcome of the prompt shown by BiometricAuthHelper.showPrompt: a recognised biometric hands the
 * result to onSuccess, an error (cancel included) runs onCancel; a rejected try keeps the prompt up.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onCancel;
    public final Function1 onSuccess;

    public BiometricAuthCallback(Function0 onCancel, Function1 onSuccess) {
        this.onCancel = onCancel;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onSuccess.invoke(result);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        onCancel.invoke();
    }
}
