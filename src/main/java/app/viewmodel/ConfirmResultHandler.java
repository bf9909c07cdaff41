package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import hg.a_2;
import hg.l_2;
import tf.t_2;

/**
 * Stores the code message, then observes codeMessage for owner. Because the value is set first,
 * CallbackObserver sees this message once owner is active.
 */
public final class ConfirmResultHandler implements l_2 {
    public final ProfileCodeViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final a_2 callback;

    public ConfirmResultHandler(ProfileCodeViewModel2 viewModel, LifecycleOwner owner, a_2 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Message message = (Message)p1;
        viewModel.codeMessage.setValue(message);
        LiveData codeMessage = viewModel.codeMessage;
        CallbackObserver observer = new CallbackObserver(viewModel, callback);
        codeMessage.observe(owner, observer);
        return t_2.a;
    }
}
