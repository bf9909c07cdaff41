/*
 * One-shot observer for the rejection-reason request. A non-null bean is saved to shared
 * preferences under rejectionReason and then handed to the account handler. On success or failure
 * the pick-list view model hides loading and the observer removes itself from
 * rejectionReasonLiveData.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.RejectionReasonBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.pointhistory.AccountHandler;
import com.melbelix.app.utils.SharedPrefsHelper;

public final class RejectionReasonObserver implements SimpleObserver<RejectionReasonBean> {

    public final PickListViewModel viewModel;
    public final AccountHandler callback;

    public RejectionReasonObserver(PickListViewModel viewModel, AccountHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(RejectionReasonBean data) {
        if (data != null) {
            // Saving comes before the callback, so the handler can already read the stored bean
            // back by that key.
            SharedPrefsHelper.saveValue(data, "rejectionReason");
            this.callback.invoke(data);
        }
        PickListViewModel pickListViewModel = this.viewModel;
        pickListViewModel.getUiHelper().hideLoading();
        // Once detached, a later value posted to rejectionReasonLiveData needs a newly registered
        // observer.
        pickListViewModel.rejectionReasonLiveData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        PickListViewModel pickListViewModel = this.viewModel;
        pickListViewModel.getUiHelper().hideLoading();
        pickListViewModel.rejectionReasonLiveData.removeObserver(this);
    }

    @Override
    public void onChanged(Message<RejectionReasonBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
