/*
 * Creates a platform BiometricPrompt builder bound to the activity, which showPrompt then fills in
 * with a title and a cancel button.
 */
package app.biometric;

import android.hardware.biometrics.BiometricPrompt;
import androidx.appcompat.app.AppCompatActivity;

public final class BiometricPromptFactory {
    /**
     * 创建BiometricPrompt Builder
     */
    public static BiometricPrompt.Builder newBuilder(final AppCompatActivity activity) {
        return new BiometricPrompt.Builder(activity);
    }
}
