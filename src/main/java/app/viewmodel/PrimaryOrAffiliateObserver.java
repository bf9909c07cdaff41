/*
 * Handles the primary-or-affiliate check result. A non-null success result runs the deferred
 * action, and both success and failure detach the observer from checkResult, so it acts on one
 * result only. No loading UI is touched here.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import app.pointhistory.DeferredAction;

public final class PrimaryOrAffiliateObserver implements SimpleObserver<PrimaryOrAffiliateCheckBean> {

    public final ProfileCodeViewModel viewModel;
    public final DeferredAction onPrimaryCallback;

    public PrimaryOrAffiliateObserver(ProfileCodeViewModel viewModel, DeferredAction onPrimaryCallback) {
        this.viewModel = viewModel;
        this.onPrimaryCallback = onPrimaryCallback;
    }

    @Override
    public void onChanged(Message<PrimaryOrAffiliateCheckBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onSuccess(PrimaryOrAffiliateCheckBean bean) {
        if (bean != null) {
            this.onPrimaryCallback.invoke();
        }
        // Removal happens even when the bean is null; in that case the deferred action is skipped.
        this.viewModel.checkResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onFail(int code, String msg) {
        this.viewModel.checkResult.removeObserver(this);
    }
}
