/*
 * Routes a social-login result for RegisterViewModel6 by account status: "not_found" goes to
 * onNotFound with the bean, "frozen" or "withdrawn" go to onFailure as that word, and any other or
 * missing status goes to onOther. After a non-null result or a failure it hides loading and
 * detaches from socialLoginAltResult; on failure onFailure receives the server message instead of
 * a status word.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import bh.SocialLoginTracker;
import app.reward.ListResponseHandler;
import app.reward.ProfileUpdateHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SocialLoginObserver implements SimpleObserver<SocialLoginBean> {
    public final ProfileUpdateHandler onFailure;
    public final ListResponseHandler onNotFound;
    public final SocialLoginTracker onOther;
    public final RegisterViewModel6 viewModel;

    public SocialLoginObserver(ListResponseHandler listResponseHandler, ProfileUpdateHandler profileUpdateHandler, SocialLoginTracker socialLoginCallback, RegisterViewModel6 registerViewModel) {
        this.onNotFound = listResponseHandler;
        this.onFailure = profileUpdateHandler;
        this.onOther = socialLoginCallback;
        this.viewModel = registerViewModel;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<SocialLoginBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(SocialLoginBean socialLoginBean) {
        // A null bean skips everything, including hiding loading and detaching, so the observer
        // stays attached for a later value.
        if (socialLoginBean != null) {
            String status = null;
            ProfileBean profile = socialLoginBean.getProfile();
            String profileStatus = profile != null ? profile.getStatus() : null;
            String status2;
            // The profile status wins when present; otherwise fall back to the top-level status
            if (profileStatus != null && profileStatus.length() != 0) {
                ProfileBean profile2 = socialLoginBean.getProfile();
                status2 = profile2 != null ? profile2.getStatus() : null;
            } else {
                status2 = socialLoginBean.getStatus();
            }
            // For example, an empty profile status with a top-level "NOT_FOUND" lowercases to
            // "not_found" and reaches onNotFound.
            if (status2 != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                status = status2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
            }
            if (status != null) {
                // Each hash test is only a fast filter: the equals call beside it confirms the
                // exact word, and a mismatch at either step falls to onOther.
                int iHashCode = status.hashCode();
                if (iHashCode != -1266085216) {
                    if (iHashCode != 917264036) {
                        if (iHashCode == 1615526678 && status.equals("not_found")) {
                            this.onNotFound.invoke(socialLoginBean);
                        } else {
                            this.onOther.invoke(socialLoginBean);
                        }
                    } else if (status.equals("withdrawn")) {
                        this.onFailure.invoke("withdrawn");
                    } else {
                        this.onOther.invoke(socialLoginBean);
                    }
                } else if (status.equals("frozen")) {
                    this.onFailure.invoke("frozen");
                } else {
                    this.onOther.invoke(socialLoginBean);
                }
            } else {
                // A null status, from no usable profile status and no top-level status, is treated
                // like any unrecognised status.
                this.onOther.invoke(socialLoginBean);
            }
            this.viewModel.getUiHelper().hideLoading();
            // Detaching makes this observer handle a single non-null result.
            this.viewModel.socialLoginAltResult.removeObserver(this);
        }
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
        // The raw failure message goes through the same onFailure handler as "frozen" and
        // "withdrawn", so that handler receives both status words and server text.
        this.onFailure.invoke(message);
        this.viewModel.getUiHelper().hideLoading();
        this.viewModel.socialLoginAltResult.removeObserver(this);
    }
}
