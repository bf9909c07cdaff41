/*
 * Handles the account response for ProfileCodeViewModel: a frozen or withdrawn status is reported
 * to onError and ends processing; otherwise the account is published on the view model's account
 * LiveData, saved under user_info and passed to onSuccessCallback. Unlike the home observer it
 * hides no loading, never detaches itself and ignores failures.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class PersonalInfoObserver implements SimpleObserver<BaseResponse<AccountBean>> {
    public final Function1<String, Unit> onError;
    public final Function1<AccountBean, Unit> onSuccessCallback;
    public final ProfileCodeViewModel viewModel;

    public PersonalInfoObserver(Function1<? super String, Unit> function1, ProfileCodeViewModel profileCodeViewModel, Function1<? super AccountBean, Unit> function12) {
        this.onError = (Function1<String, Unit>) function1;
        this.viewModel = profileCodeViewModel;
        this.onSuccessCallback = (Function1<AccountBean, Unit>) function12;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<BaseResponse<AccountBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(BaseResponse<AccountBean> response) {
        if (response != null) {
            // The session-error flag is reset before the status check, so even a frozen or
            // withdrawn response clears it.
            SharedPrefsHelper.saveValue(false, "user_session_id_error");
            AccountBean accountBean = response.data();
            String status = accountBean.getProfile().getStatus();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = status.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The early returns leave the account LiveData and user_info untouched for blocked
            // accounts.
            if (lowerCase.equals("frozen")) {
                this.onError.invoke("frozen");
                return;
            }
            if (lowerCase.equals("withdrawn")) {
                this.onError.invoke("withdrawn");
                return;
            }
            ((MutableLiveData) this.viewModel.account).setValue(accountBean);
            // The LiveData is set before the preference write and callback, so active observers of
            // account see the new value first.
            SharedPrefsHelper.saveValue(accountBean, "user_info");
            this.onSuccessCallback.invoke(accountBean);
        }
    }

    /**
     * A failed request leaves the previous account value and user_info unchanged.
     */
    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
    }
}
