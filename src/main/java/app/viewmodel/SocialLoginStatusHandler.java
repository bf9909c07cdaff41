/*
 * Resolves a status for a social login reply, tags the reply with the Facebook id when that status
 * is NOT_FOUND, and publishes the reply on the view model's socialLoginResult. The status comes
 * from the login data when it is non-empty, otherwise from the profile, with an empty string as
 * the default. The tag depends only on that resolved value, and no observer is attached here.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SocialLoginStatusHandler implements Function1<Object, Unit> {
    public final String facebookId;
    public final RegisterViewModel6 viewModel;

    public SocialLoginStatusHandler(String facebookId, RegisterViewModel6 viewModel) {
        this.facebookId = facebookId;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        String resolvedStatus = null;
        SocialLoginBean data;
        String status;
        // A null message or null data leaves status null, which the next check treats like an
        // empty status.
        if (message != null && (data = (SocialLoginBean) message.getData()) != null) {
            status = data.getStatus();
        } else {
            status = null;
        }
        // Prefer the login status; fall back to the profile status when it is empty
        if (status != null && status.length() != 0) {
            if (message != null) {
                SocialLoginBean loginData = (SocialLoginBean) message.getData();
                if (loginData != null) {
                    resolvedStatus = loginData.getStatus();
                }
            }
        } else if (message != null) {
            SocialLoginBean loginData = (SocialLoginBean) message.getData();
            if (loginData != null) {
                ProfileBean profile = loginData.getProfile();
                if (profile != null) {
                    resolvedStatus = profile.getStatus();
                    // A profile with no status, a missing profile, missing data and a null message
                    // each resolve to an empty string, which does not match NOT_FOUND.
                    if (resolvedStatus == null) {
                        resolvedStatus = "";
                    }
                } else {
                    resolvedStatus = "";
                }
            } else {
                resolvedStatus = "";
            }
        } else {
            resolvedStatus = "";
        }
        // With an empty login status and a profile status of NOT_FOUND, the status resolves to
        // NOT_FOUND and the Facebook id is written. A login status of NOT_FOUND takes the first
        // branch and is written too. Intrinsics.areEqual compares without failing on null.
        if (Intrinsics.areEqual(resolvedStatus, "NOT_FOUND") && message != null) {
            SocialLoginBean loginData = (SocialLoginBean) message.getData();
            if (loginData != null) {
                loginData.setFacebookId(this.facebookId);
            }
        }
        MutableLiveData<Message<SocialLoginBean>> socialLoginResult = this.viewModel.socialLoginResult;
        // The Facebook id is set on the data before publishing, so observers of socialLoginResult
        // already see it. A null message is published as null.
        socialLoginResult.setValue(message);
        return Unit.INSTANCE;
    }
}
