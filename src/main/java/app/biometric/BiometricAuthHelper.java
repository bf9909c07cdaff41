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

/**
 * Checks biometric availability for each platform level and shows the prompt. Prompt callbacks run
 * on the main thread.
 */
public final class BiometricAuthHelper {

    /**
     * 是否支持生物识别，需要时弹出提示
     */
    public static boolean canAuthenticate2(AppCompatActivity hostActivity, Boolean mBiometricHint) {
        // mBiometricHint must not be null, because equals is called on it. The result uses
        // BiometricManager codes, plus -1 for an unknown state.
        int authResult;
        n.a_2.c_2 injector = new n.a_2.c_2(hostActivity);
        n.a_2 biometricAuthHelper = new n.a_2(injector);
        // Below R, each platform level needs its own query. R and above ask directly with the weak
        // authenticator class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Context mContext = injector.a;

            // A null keyguard lookup is reported as no hardware before any level check runs.
            if (n.b_2.a(mContext) == null) {
                authResult = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                BiometricManager biometricManager = biometricAuthHelper.a;
                if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    authResult = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
                } else {
                    authResult = n.a_2.a_3.a(biometricManager);
                }
            } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                authResult = biometricAuthHelper.a();
            } else if (mContext != null &&
                    mContext.getPackageManager() != null &&
                    n.c_2.a(mContext.getPackageManager())) {
                // On P, the package manager check must pass first. If it fails, the result is
                // reported as no hardware.
                KeyguardManager keyguardManager = n.b_2.a(mContext);
                // A null or failing keyguard falls back to the plain query. Otherwise only success
                // counts, and anything else becomes -1.
                if (keyguardManager == null || !n.b_2.b(keyguardManager)) {
                    authResult = biometricAuthHelper.a();
                } else if (biometricAuthHelper.a() == BiometricManager.BIOMETRIC_SUCCESS) {
                    authResult = BiometricManager.BIOMETRIC_SUCCESS;
                } else {
                    // 状态未知
                    authResult = -1;
                }
            } else {
                authResult = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
            }
        } else {
            BiometricManager biometricManager = biometricAuthHelper.a;
            // A null manager is logged and reported as unavailable hardware, the same as in the Q
            // branch.
            if (biometricManager != null) {
                authResult = n.a_2.b_2.a(biometricManager, BiometricManager.Authenticators.BIOMETRIC_WEAK);
            } else {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                authResult = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
            }
        }

        // Success and none enrolled return true. Every other code, including -1, returns false.
        // Toasts show only when the hint is TRUE.
        if (authResult == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        } else {
            if (authResult == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_tools), Toast.LENGTH_SHORT).show();
                }
                return false;
            } else if (authResult == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_data), Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (authResult == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                if (mBiometricHint.equals(Boolean.TRUE)) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.no_biometric_type), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 显示指纹弹框
     */
    public static void showPrompt(final AppCompatActivity activity,
                                  final Function0 hgCancel,
                                  final Function1 hgFunction1) {

        // The main executor keeps the button, cancel and result callbacks on the UI thread.
        Executor myExecutor = ContextCompat.getMainExecutor(activity);

        CancellationSignal cancellationSignal = new CancellationSignal();

        // Runs before the builder is created.
        BiometricPromptSetup.prepare();

        BiometricPrompt.Builder builder = BiometricPromptFactory.newBuilder(activity)
                .setTitle(activity.getBaseContext().getString(R.string.title));

        // build() throws unless a negative button is set. The button's listener gets hgCancel with
        // 1.
        BiometricPrompt.Builder mBiometricBuilder =
                LoginFragment.configureBuilder(builder).setNegativeButton(activity.getBaseContext().getString(R.string.cancel), myExecutor, new SslDialogClickListener(hgCancel,1));

        BiometricPrompt biometricPrompt = mBiometricBuilder.build();

        // Cancelling the signal also calls hgCancel, so both cancel paths report through the same
        // function.
        cancellationSignal.setOnCancelListener(() -> {
            hgCancel.invoke();
        });

        // Both hgCancel and hgFunction1 go to BiometricAuthCallback for the outcome.
        biometricPrompt.authenticate(cancellationSignal, myExecutor,new BiometricAuthCallback(hgCancel,hgFunction1));

    }
}
