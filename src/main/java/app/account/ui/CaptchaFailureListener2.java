/*
 * Receives captcha failure callbacks and leaves the registration screen unchanged; it only reads a
 * static field.
 */
package app.account.ui;

import com.geetest.captcha.GTCaptcha4Client;

public final class CaptchaFailureListener2 implements GTCaptcha4Client.OnFailureListener {

    @Override
    public void onFailure(String error) {
        int readableName = RegisterOneFragment.defaultMode;
    }
}
