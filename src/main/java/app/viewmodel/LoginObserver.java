/*
 * Observes the bio login result on ProfileCodeViewModel4.accountResult. On failure it tracks a
 * login_failed analytics event with the error text. On success it clears the stored session-error
 * flag and sends the account either to the frozen callback, with "frozen" or "withdrawn", or to
 * the success callback for any other status. Both paths close the loading dialog and then remove
 * this observer from accountResult, so it handles a single success or failure.
 */
package app.viewmodel;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.account.ui.RegisterFragment;

import analytics.Analytics2;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LoginObserver implements SimpleObserver {
    public final Function1<String, Unit> frozenCallback;
    public final Function1<AccountBean, Unit> successCallback;
    public final ProfileCodeViewModel4 viewModel;

    public LoginObserver(ProfileCodeViewModel4 bioLoginViewModel, Function1<? super String, Unit> unaryCallback, Function1<? super AccountBean, Unit> unaryCallback2) {
        this.viewModel = bioLoginViewModel;
        this.frozenCallback = (Function1<String, Unit>) unaryCallback;
        this.successCallback = (Function1<AccountBean, Unit>) unaryCallback2;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public void onFail(int i, String errorMessage) {
        // analytics context built from key/value pairs
        HashMap params = MapsKt.hashMapOf(new Pair("s.goal", "login|login_failed"), new Pair("s.login_method", "bio"));
        // A null error text is sent as "error", so the s.login_error key is always present in the
        // tracked event.
        params.put("s.login_error", errorMessage == null ? "error" : errorMessage);
        Analytics2.AnalyticsTracker.track(RegisterFragment.loginPhoneCheckingEvent, params);
        ProfileCodeViewModel4 bioLoginViewModel = this.viewModel;
        bioLoginViewModel.getUiHelper().dismiss();
        bioLoginViewModel.accountResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object obj) {
        AccountBean accountBean = (AccountBean) obj;
        ProfileCodeViewModel4 bioLoginViewModel = this.viewModel;
        bioLoginViewModel.getUiHelper().dismiss();
        if (accountBean != null) {
            // The flag is reset only for a non-null account; a null account leaves it unchanged
            // and calls neither callback.
            SharedPrefsHelper.saveValue(Boolean.FALSE, "user_session_id_error");
            String status = accountBean.getProfile().getStatus();
            // Locale.ROOT keeps the result independent of the device language; under a Turkish
            // locale, for example, "WITHDRAWN" would lower-case with a dotless i and miss the
            // match below.
            Locale locale = Locale.ROOT;
            // status lower-cased with the root locale
            String lowerCase = status.toLowerCase(locale);
            // The comparison ignores letter case, so any status other than frozen or withdrawn
            // counts as a normal login; for example, "Active" reaches successCallback.
            if (lowerCase.equals("frozen")) {
                this.frozenCallback.invoke("frozen");
            } else if (lowerCase.equals("withdrawn")) {
                this.frozenCallback.invoke("withdrawn");
            } else {
                this.successCallback.invoke(accountBean);
            }
        }
        bioLoginViewModel.accountResult.removeObserver(this);
    }
}
