/*
 * SimpleObserver for RegisterAccountViewModel.accountResult. On a successful registration it saves
 * the returned account to shared preferences, and to the default Realm when the profile carries a
 * token. It then passes the account to the callback and detaches itself. A failure is tracked
 * under the registration_confirm analytics state and also detaches. All writes use
 * SharedPrefsHelper.saveValue with fixed keys, so a later write to a key replaces an earlier one.
 */
package app.viewmodel;

import app.account.ui.RegistrationResultHandler;
import kotlin.jvm.functions.Function1;
import analytics.Analytics2;
import extensions.ObjectUtils;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import io.realm.Realm;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class RegistrationConfirmObserver implements SimpleObserver {
    public final Function1 callback;
    public final RegisterAccountViewModel viewModel;

    public RegistrationConfirmObserver(Function1 registrationResultHandler, RegisterAccountViewModel registerViewModel3) {
        this.callback = registrationResultHandler;
        this.viewModel = registerViewModel3;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        // A failure records a registration_fails metric; the callback is not run.
        Analytics2.AnalyticsTracker.trackState("registration_confirm", MapsKt.mapOf(new Pair("s.metric", "registration_fails")));
        this.viewModel.accountResult.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        AccountBean accountBean = (AccountBean) obj;
        // A null account bean skips every step below, including removing this observer.
        if (accountBean != null) {
            // Each profile field is saved only when hasValue finds it present, so a missing field
            // leaves any earlier stored value under its key.
            if (ObjectUtils.hasValue(accountBean.getProfile().getPhoneNumber())) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneNumber(), "user_phone");
            }
            if (ObjectUtils.hasValue(accountBean.getProfile().getPhoneCountry())) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneCountry(), "user_phone_country");
            }
            if (ObjectUtils.hasValue(accountBean.getProfile().getLastName())) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getLastName(), "user_lastName");
            }
            if (ObjectUtils.hasValue(accountBean.getProfile().getFirstName())) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getFirstName(), "user_first_name");
            }
            // The top-level token is written first. The profile token block below writes the same
            // three keys, so when both tokens exist the profile token's values remain. The refresh
            // token goes under two keys.
            if (ObjectUtils.hasValue(accountBean.getToken())) {
                SharedPrefsHelper.saveValue(accountBean.getToken() != null ? accountBean.getToken().getAccessToken() : null, "user_account_token");
                SharedPrefsHelper.saveValue(accountBean.getToken() != null ? accountBean.getToken().getRefreshToken() : null, "user_refresh_token_to_refresh");
                SharedPrefsHelper.saveValue(accountBean.getToken() != null ? accountBean.getToken().getRefreshToken() : null, "user_refresh_token");
            }
            if (ObjectUtils.hasValue(accountBean.getProfile().getToken())) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getAccessToken(), "user_account_token");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getRefreshToken(), "user_refresh_token_to_refresh");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getRefreshToken(), "user_refresh_token");
            }
            // The session id follows the same order: the profile's id is saved first, and a
            // non-empty top-level id overwrites it. For example, profile id "a" and top-level id
            // "b" leave "b" stored.
            if (accountBean.getProfile().getSessionId() != null && accountBean.getProfile().getSessionId().length() != 0) {
                String sessionId = accountBean.getProfile().getSessionId();
                if (sessionId == null) {
                    sessionId = "";
                }
                SharedPrefsHelper.saveValue(sessionId, "user_sessionId");
            }
            String sessionId2 = accountBean.getSessionId();
            if (sessionId2 != null && sessionId2.length() != 0) {
                String sessionId3 = accountBean.getSessionId();
                SharedPrefsHelper.saveValue(sessionId3 != null ? sessionId3 : "", "user_sessionId");
            }
            // The whole bean is stored under "user_info", the key DineViewModel reads to decide
            // login state.
            SharedPrefsHelper.saveValue(accountBean, "user_info");
            if (ObjectUtils.hasValue(accountBean.getProfile().getToken())) {
                // getDefaultInstance must be paired with close; the finally block closes the
                // instance even if the conversion or the save throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    UserRealm convertAccountBeanToRealm = UserRealm.Companion.convertAccountBeanToRealm(accountBean);
                    Intrinsics.checkNotNull(realm);
                    convertAccountBeanToRealm.saveToRealm(realm);
                } finally {
                    realm.close();
                }
            }
            // is_app_show_promotion is reset to false on every successful registration, before the
            // callback runs.
            SharedPrefsHelper.saveValue(Boolean.FALSE, "is_app_show_promotion");
            // The callback runs after all storage, so it sees the saved values; the observer is
            // removed last.
            this.callback.invoke(accountBean);
            this.viewModel.accountResult.removeObserver(this);
        }
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
