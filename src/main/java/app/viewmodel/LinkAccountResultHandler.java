/*
 * Publishes an account-link Message into ProfileCodeViewModel2.linkResult and observes it with a
 * LinkAccountObserver that shares the view model and HomeDataHandler, scoped to the given
 * LifecycleOwner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import promotion.HomeDataHandler;
import kotlin.Unit;

public final class LinkAccountResultHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final HomeDataHandler callback;

    public LinkAccountResultHandler(ProfileCodeViewModel2 viewModel, LifecycleOwner owner, HomeDataHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message)p0;
        ProfileCodeViewModel2 viewModel = this.viewModel;
        MutableLiveData<Message<LinkAccountBean>> liveData = viewModel.linkResult;
        // Throws NullPointerException for a null Message, leaving linkResult unchanged.
        Intrinsics.checkNotNull(message);
        liveData.setValue(message);
        LinkAccountObserver observer = new LinkAccountObserver(viewModel, callback);
        // Registering after setValue means the observer receives this message as the latest value
        // when the owner is active.
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
