package app.biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptFactory {
    /**
     * 创建BiometricPrompt Builder
     */
    public static BiometricPrompt.Builder newBuilder(final i.d_2 activity) {
        return new BiometricPrompt.Builder(activity);
    }
}
