/*
 * Checks whether the device can run weak-class biometric authentication, and shows a platform
 * BiometricPrompt that sends its outcomes to caller-supplied callbacks. canAuthenticate2 turns the
 * androidx status code into a yes/no answer. When the hint flag is TRUE, it also shows a toast
 * that explains a failure. showPrompt builds the prompt through BiometricPromptFactory with a
 * title and a cancel button. Its callbacks run on the main executor. hgCancel is tied to the
 * cancel button and to the cancellation signal. Both callbacks are handed to
 * BiometricAuthCallback.
 */
package app.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.account.ui.LoginFragment;
import app.wallet.filter.SslDialogClickListener;

import com.melbelix.app.R;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

public final class BiometricAuthHelper {

    /**
     * 是否支持生物识别，需要时弹出提示
     */
    public static boolean canAuthenticate2(AppCompatActivity hostActivity, Boolean mBiometricHint) {
        // mBiometricHint must not be null, because equals is called on it. The result uses
        // BiometricManager codes, plus -1 for an unknown state.
        // androidx.biometric answers for every platform level, with the weak authenticator class.
        int authResult = androidx.biometric.BiometricManager.from(hostActivity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);

        // A usable weak biometric sensor returns true at once, with no toast.
        if (authResult == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        } else {
            // The sensor exists but is currently unavailable: the result is false, and the toast
            // appears only when the hint flag is TRUE.
            if (authResult == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_tools), Toast.LENGTH_SHORT).show();
                }
                return false;
            } else if (authResult == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_data), Toast.LENGTH_SHORT).show();
                }
                // Unlike the other failure codes, no enrolled biometrics still returns true, so
                // callers go on to the prompt after the optional toast. For example, a phone with
                // a sensor but no stored fingerprints passes this check.
                return true;
            } else if (authResult == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_type), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        // Any other code, such as a required security update or an unknown status, returns false
        // without a toast.
        return false;
    }

    /**
     * 显示指纹弹框
     */
    public static void showPrompt(final AppCompatActivity activity,
                                  final Function0 hgCancel,
                                  final Function1 hgFunction1) {

        // The main-thread executor makes both the negative-button click and the authentication
        // callbacks run on the UI thread.
        Executor myExecutor = ContextCompat.getMainExecutor(activity);

        CancellationSignal cancellationSignal = new CancellationSignal();

        BiometricPrompt.Builder builder = BiometricPromptFactory.newBuilder(activity)
                .setTitle(activity.getBaseContext().getString(R.string.title));

        // The negative button is set before build() because the platform builder rejects a prompt
        // without one when device credential is not allowed.
        BiometricPrompt.Builder mBiometricBuilder =
                builder.setNegativeButton(activity.getBaseContext().getString(R.string.cancel), myExecutor, new SslDialogClickListener(hgCancel,1));

        BiometricPrompt biometricPrompt = mBiometricBuilder.build();

        // Cancelling the signal runs hgCancel, the same callback the negative-button listener is
        // given.
        cancellationSignal.setOnCancelListener(() -> {
            hgCancel.invoke();
        });

        // Starts authentication. Results are delivered to BiometricAuthCallback on the main
        // executor, together with both callbacks, and the signal lets the prompt be cancelled.
        biometricPrompt.authenticate(cancellationSignal, myExecutor,new BiometricAuthCallback(hgCancel,hgFunction1));

    }
}
