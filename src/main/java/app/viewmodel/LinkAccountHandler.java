/*
 * Callback for a linked account request: it writes the Message into
 * ProfileCodeViewModel2.linkInsAccountResult and observes that LiveData with an InsAccountObserver
 * carrying the ResumeAction. The LinkedAccountFragment passed in acts as the lifecycle owner, so
 * delivery stops once that fragment is destroyed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.LinkInsAccountBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.LinkedAccountFragment;
import app.account.ui.ResumeAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LinkAccountHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel2 viewModel;
    public final LinkedAccountFragment source;
    public final ResumeAction callback;

    public LinkAccountHandler(ProfileCodeViewModel2 viewModel, LinkedAccountFragment source, ResumeAction callback) {
        this.viewModel = viewModel;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // Earlier observers are not removed first, so each call adds one more InsAccountObserver.
        viewModel.linkInsAccountResult.setValue(message);
        MutableLiveData<Message<LinkInsAccountBean>> linkInsAccountResult = viewModel.linkInsAccountResult;
        InsAccountObserver observer = new InsAccountObserver(viewModel, callback);
        linkInsAccountResult.observe(source, observer);
        return Unit.INSTANCE;
    }
}
