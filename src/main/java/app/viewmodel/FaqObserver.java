/*
 * Consumes a FAQ-list response once. It dismisses the loading UI, pushes a non-null FAQ list into
 * FaqViewModel's list LiveData, hands the same list to ListUpdateHandler and then unregisters
 * itself from faqList. The failure path dismisses and unregisters the same way.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.FaqListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

import app.faq.ListUpdateHandler;

public final class FaqObserver implements SimpleObserver {
    public final FaqViewModel viewModel;
    public final ListUpdateHandler callback;

    public FaqObserver(FaqViewModel viewModel, ListUpdateHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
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
        FaqListBean data = (FaqListBean) p0;
        FaqViewModel viewModel = this.viewModel;
        // Dismissal comes first here, so the loading UI closes before the list and callback are
        // updated.
        viewModel.getUiHelper().dismiss();
        if (data != null) {
            if (extensions.ObjectUtils.isNotNull(data.getFaq())) {
                viewModel.getList().setValue((java.util.List) data.getFaq());
                List contents = data.getFaq();
                this.callback.invoke(contents);
            }
        }

        // Removing itself after handling keeps later faqList values from reaching this instance;
        // FaqListResultHandler adds a new observer for each request.
        viewModel.faqList.removeObserver(this);
    }

    @Override
    public void onFail(int code, String msg) {
        FaqViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.faqList.removeObserver(this);
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
