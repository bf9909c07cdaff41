/*
 * Puts a FAQ-list Message into FaqViewModel.faqList and attaches a FaqObserver, bound to the FAQ
 * fragment's lifecycle, which turns the message into list and callback updates.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.FaqListBean;
import com.melbelix.baselib.network.Message;

import app.faq.FaqListFragment;
import app.faq.ListUpdateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FaqListResultHandler implements Function1<Object, Unit> {
    public final FaqViewModel viewModel;
    public final FaqListFragment owner;
    public final ListUpdateHandler callback;

    public FaqListResultHandler( FaqViewModel viewModel,  FaqListFragment owner,  ListUpdateHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message) p0;
        FaqViewModel viewModel = this.viewModel;
        MutableLiveData<Message<FaqListBean>> liveData = viewModel.faqList;
        // A null Message throws NullPointerException before faqList changes.
        Intrinsics.checkNotNull(message);
        liveData.setValue(message);
        FaqObserver observer = new FaqObserver(viewModel, callback);
        // FaqObserver removes itself from faqList in onSuccess and onFail, so an observer added
        // here does not outlive the result it handles.
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
