// Stand-in for the GeeTest GT4 captcha SDK: not served on Maven Central; only the members this app calls (no captcha service: every verification succeeds).
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/** Reports a passed captcha to the success listener, on the main thread, for each verification. */
public final class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean success, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String captchaId;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private OnWebViewShowListener webViewShowListener;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    /**
     * Ignores the config, whose language the SDK applies to the captcha it shows.
     */
    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        webViewShowListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        // No captcha is shown, yet onWebViewShow fires before success is reported.
        handler.post(() -> {
            if (webViewShowListener != null) {
                webViewShowListener.onWebViewShow();
            }
            try {
                JSONObject result = new JSONObject();
                result.put("captcha_id", captchaId);
                result.put("lot_number", UUID.randomUUID().toString().replace("-", ""));
                result.put("pass_token", UUID.randomUUID().toString().replace("-", ""));
                result.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
                // Empty here; the SDK fills captcha_output for the server to check.
                result.put("captcha_output", "");
                if (successListener != null) {
                    successListener.onSuccess(true, result.toString());
                }
            } catch (JSONException e) {
                if (failureListener != null) {
                    failureListener.onFailure(e.getMessage());
                }
            }
        });
        return this;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        successListener = null;
        failureListener = null;
        webViewShowListener = null;
    }
}
