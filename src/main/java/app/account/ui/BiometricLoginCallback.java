/*
 * After a successful biometric prompt, stores the member id with a refresh and an access token
 * under "user_face_touch_id_login", then replaces the host activity with MainActivity. Tokens can
 * come from the profile or from the account itself, and both are checked in turn against the same
 * key.
 */
package app.account.ui;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.bean.FaceOTouchIdLoginBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.TokenBean;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import extensions.ObjectUtils;

public final class BiometricLoginCallback implements Function1<Object, Unit> {
    public final AccountBean account;
    public final LoginFragment loginFragment;

    public BiometricLoginCallback(AccountBean accountBean, LoginFragment loginFragment) {
        this.account = accountBean;
        this.loginFragment = loginFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult)object;
        String string2 = LoginFragment.lastLoginPhone;
        AccountBean account = this.account;
        // Profile tokens are saved first; if the account-level token also passes the check below,
        // its save overwrites this one, so the account-level pair wins when both exist.
        if (ObjectUtils.isNotEmpty(account.getProfile().getToken())) {
            String string3 = account.getProfile().getMemberId();
            String string4 = account.getProfile().getToken().getRefreshToken();
            String string5 = account.getProfile().getToken().getAccessToken();
            SharedPrefsHelper.saveValue(new FaceOTouchIdLoginBean(string3, string4, string5), "user_face_touch_id_login");
        }
        if (ObjectUtils.isNotEmpty(account.getToken())) {
            String memberId = account.getProfile().getMemberId();
            TokenBean tokenBean = account.getToken();
            String string7 = "";
            String refreshToken;
            // Each token field falls back to an empty string when the token or that field is null,
            // e.g. a token with access "a1" and no refresh token stores an empty refresh token and
            // "a1".
            if (tokenBean == null || (refreshToken = tokenBean.getRefreshToken()) == null) {
                refreshToken = "";
            }
            TokenBean tokenBean2 = account.getToken();
            if (tokenBean2 != null) {
                String accessToken = tokenBean2.getAccessToken();
                if (accessToken != null) {
                    string7 = accessToken;
                }
            }
            SharedPrefsHelper.saveValue(new FaceOTouchIdLoginBean(memberId, refreshToken, string7), "user_face_touch_id_login");
        }
        LoginFragment fragment = this.loginFragment;
        // The host activity is finished before MainActivity is started from the fragment, so going
        // back does not return to the login screen.
        fragment.getHostActivity().finish();
        HostActivity hostActivity = fragment.getHostActivity();
        fragment.startActivity(new Intent(hostActivity, MainActivity.class));
        return Unit.INSTANCE;
    }
}
