/*
 * Function1 that puts a Message into accountInfo, attaches an UpdateInfoObserver built from the
 * context and the update callback, and then dismisses the view model's loading UI. The message is
 * not null-checked here.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HomeObserverAction implements Function1<Object, Unit> {
    public final Function0 callback;
    public final LifecycleOwner owner;
    public final HomeViewModel viewModel;
    public final Context context;

    public HomeObserverAction(HomeViewModel homeViewModel, LifecycleOwner lifecycleOwner, Context context, Function0 onUpdate) {
        this.viewModel = homeViewModel;
        this.context = context;
        this.owner = lifecycleOwner;
        this.callback = onUpdate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        this.viewModel.accountInfo.setValue(message);
        this.viewModel.accountInfo.observe(this.owner, (androidx.lifecycle.Observer) new HomeViewModel.UpdateInfoObserver(this.context, this.callback));
        // The dismissal happens here, right after attaching, and not from inside the observer.
        this.viewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
