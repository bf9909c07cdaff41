/*
 * Observes the account check result on the view model's accountResult and turns it into one of two
 * callbacks: atLeast when a non-null AccountBean arrives, and invalidCodeHandler on failure. Both
 * paths unregister this observer from accountResult afterwards, so each registration reacts to a
 * single terminal result.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AccountCheckObserver implements SimpleObserver {
    public final ProfileCodeViewModel viewModel;
    public final Function0<Unit> atLeast;
    public final Function0<Unit> invalidCodeHandler;

    public AccountCheckObserver(ProfileCodeViewModel viewModel, Function0<Unit> onSuccessCallback, Function0<Unit> onFailCallback) {
        this.viewModel = viewModel;
        this.atLeast = onSuccessCallback;
        this.invalidCodeHandler = onFailCallback;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String s) {
        invalidCodeHandler.invoke();
        viewModel.accountResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object p1) {
        // A null success value skips atLeast but still unregisters below, so the caller gets no
        // callback at all in that case.
        AccountBean accountBean = (AccountBean) p1;
        if (accountBean != null)
            atLeast.invoke();
        viewModel.accountResult.removeObserver(this);
    }

    @Override
    public void onChanged(Object o) {
        // Untyped bridge for the LiveData observer contract; the cast assumes only Message values
        // are posted to the observed LiveData.
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
