/*
 * Runs after a successful biometric prompt. It stores the account's member id with its refresh and
 * access tokens under the "user_face_touch_id_login" preference key, so they are on hand for a
 * later face or touch login. The tokens come from two sources, the profile's token and the
 * account's own token, and each one that is present is written in turn under the same key.
 */
package app.account.ui;

import android.hardware.biometrics.BiometricPrompt;

import extensions.ObjectUtils;
import com.melbelix.app.bean.FaceOTouchIdLoginBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.TokenBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a successful biometric authentication by saving the account's member id and tokens
 * for face/touch ID login.
 */
public final class BiometricLoginHandler implements Function1<Object, Unit> {
    /**
     * Account whose member id and tokens are saved; it is set at construction and read on every
     * invoke.
     */
    public final AccountBean account;

    public BiometricLoginHandler(AccountBean accountBean) {
        this.account = accountBean;
    }

    @Override // Function1
    public final Unit invoke(Object p0) {
        BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult) p0;
        int i = RegCompleteFragment.NO_FLAG;
        Intrinsics.checkNotNullParameter(result, "result");
        AccountBean accountBean = this.account;
        // The profile token is saved first. When the account token below is also present, its save
        // comes later under the same key and replaces this one.
        if (ObjectUtils.isNotNull(accountBean.getProfile().getToken())) {
            String memberId = accountBean.getProfile().getMemberId();
            String refreshToken = accountBean.getProfile().getToken().getRefreshToken();
            String accessToken = accountBean.getProfile().getToken().getAccessToken();
            FaceOTouchIdLoginBean saveValue = new FaceOTouchIdLoginBean(memberId, refreshToken, accessToken);
            SharedPrefsHelper.saveValue(saveValue, "user_face_touch_id_login");
        }
        TokenBean token3 = accountBean.getToken();
        if (ObjectUtils.isNotNull(token3)) {
            String memberId2 = accountBean.getProfile().getMemberId();
            TokenBean token4 = accountBean.getToken();
            // A null token or null refresh token is stored as an empty string, and a null access
            // token below is treated the same way.
            String refreshToken2;
            if (token4 == null || (refreshToken2 = token4.getRefreshToken()) == null) {
                refreshToken2 = "";
            }
            TokenBean token5 = accountBean.getToken();
            String accessToken2 = "";
            if (token5 != null) {
                String accessToken = token5.getAccessToken();
                if (accessToken != null) {
                    accessToken2 = accessToken;
                }
            }
            FaceOTouchIdLoginBean saveValue2 = new FaceOTouchIdLoginBean(memberId2, refreshToken2, accessToken2);
            SharedPrefsHelper.saveValue(saveValue2, "user_face_touch_id_login");
        }
        return Unit.INSTANCE;
    }

}
