/*
 * Handles a code confirmation result: it stores the Message in ProfileCodeViewModel2.codeMessage,
 * then registers a CallbackObserver bound to the view model and the no-argument callback for
 * owner. Earlier observers are not removed, so each invocation adds one more observer to
 * codeMessage.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfirmResultHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public ConfirmResultHandler(ProfileCodeViewModel2 viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // Set before observing, so the observer is delivered this value as soon as owner is
        // active.
        viewModel.codeMessage.setValue(message);
        LiveData codeMessage = viewModel.codeMessage;
        CallbackObserver observer = new CallbackObserver(viewModel, callback);
        codeMessage.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
