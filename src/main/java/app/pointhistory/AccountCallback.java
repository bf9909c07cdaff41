/*
 * Handles the account data loaded for the payment screen. When the profile has a registered credit
 * card name, it launches the upload helper with the stored account token, and PageAction kind 0
 * then lets the fragment submit its promo codes. Otherwise it opens the card registration dialog.
 * The upload path needs a non-empty saved member ID, a non-empty stored token and an existing
 * uploader instance, and it does nothing if any of them is absent.
 */
package app.pointhistory;

import app.dialog.CardRegisterDialog;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.OssUploader;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCallback implements Function1<Object, Unit> {
    public final AlraLorPaymentFragment fragment;

    public AccountCallback(AlraLorPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        AccountBean user = (AccountBean) p1;
        Intrinsics.checkNotNullParameter(user, "it");
        String registeredName = user.getProfile().getCreditCardRegisteredName();
        AlraLorPaymentFragment paymentFragment = this.fragment;

        // A null or empty registered name means no card is on file, which routes to the
        // registration dialog below.
        if (registeredName != null && registeredName.length() != 0) {
            AccountBean savedAccount = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            ProfileBean savedProfile;
            String memberId;
            // A missing saved account, profile or member ID becomes an empty ID, so the next check
            // fails instead of throwing.
            if (savedAccount == null || (savedProfile = savedAccount.getProfile()) == null
                    || (memberId = savedProfile.getMemberId()) == null) {
                memberId = "";
            }
            if (memberId.length() > 0) {
                String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
                Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
                if (token.length() != 0) {
                    OssUploader ossUploader = OssUploader.instance;
                    if (ossUploader != null) {
                        String currentToken = SharedPrefsHelper.prefs.getString("user_account_token", "");
                        Intrinsics.checkNotNullExpressionValue(currentToken, "getString(...)");

                        // The first callback does nothing; the second calls submitPromoCodes on
                        // the fragment.
                        ossUploader.launchUpload(currentToken, paymentFragment.getHostActivity(),
                                new NoOpAction(),
                                new PageAction(paymentFragment, 0));
                    }
                }
            }
        } else {
            // RegistrationInfo carries the fragment and the freshly loaded account into the
            // dialog.
            CardRegisterDialog dialog = new CardRegisterDialog(paymentFragment.getHostActivity(),
                    new RegistrationInfo(paymentFragment, user));
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
