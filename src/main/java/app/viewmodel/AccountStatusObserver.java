/*
 * Handles an account-profile response. For a non-null AccountBean it clears a stored session-error
 * flag, then routes the account by its profile status. The literal "frozen" or "withdrawn" goes to
 * ResultDispatchHandler, and any other status sends the whole bean to AccountFlagsHandler. Success
 * and failure both dismiss the view model's UI helper, and the Message-based onChanged calls are
 * handed to SimpleObserver's default implementations.
 */
package app.viewmodel;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Locale;

import app.account.ui.AccountFlagsHandler;
import app.account.ui.ResultDispatchHandler;

public final class AccountStatusObserver implements SimpleObserver {
    public final ProfileCodeViewModel2 viewModel;
    public final ResultDispatchHandler callback;
    public final AccountFlagsHandler callback2;

    public AccountStatusObserver( ProfileCodeViewModel2 viewModel, ResultDispatchHandler callback,  AccountFlagsHandler callback2) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.callback2 = callback2;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        AccountBean data = (AccountBean) p0;
        if (data != null) {
            Object value = Boolean.FALSE;
            String prefName = "user_session_id_error";
            // Writes Boolean.FALSE under "user_session_id_error" before the status is read, so the
            // flag is cleared for every non-null response, whichever branch follows.
            SharedPrefsHelper.saveValue(value, prefName);
            String status = data.getProfile().getStatus();
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the match independent of the device language; for example "FROZEN"
            // becomes "frozen" and takes the first branch.
            String lowerStatus = status.toLowerCase(locale);

            // Frozen and withdrawn accounts are routed to the status callback
            ResultDispatchHandler callback = this.callback;
            if (lowerStatus.equals("frozen")) {
                callback.invoke("frozen");
            } else if (lowerStatus.equals("withdrawn")) {
                callback.invoke("withdrawn");
            } else {
                this.callback2.invoke(data);
            }
        }

        // Runs for null data as well, so the loading UI is closed on every success.
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFail(int code, String msg) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
