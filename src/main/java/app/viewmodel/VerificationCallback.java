/*
 * Puts a verification message into registerResult on the verification view model and attaches a
 * new VerificationObserver2 on the given owner. It then hides the loading indicator itself.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.VerificationResultHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VerificationCallback implements Function1<Object, Unit> {

    public final VerificationViewModel viewModel;

    public final LifecycleOwner owner;

    public final VerificationResultHandler repository;

    public VerificationCallback(VerificationViewModel viewModel, LifecycleOwner lifecycleOwner, VerificationResultHandler verificationResultHandler) {
        this.viewModel = viewModel;
        owner = lifecycleOwner;
        repository = verificationResultHandler;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        VerificationViewModel verificationViewModel = this.viewModel;
        MutableLiveData<Message<VerificationBean>> registerResult = verificationViewModel.registerResult;
        // The message is not null-checked, and setValue must run on the main thread.
        registerResult.setValue(message);

        LifecycleOwner lifecycleOwner = owner;
        VerificationObserver2 verificationObserver2 = new VerificationObserver2(verificationViewModel, repository);
        registerResult.observe(lifecycleOwner, verificationObserver2);

        // This runs after observe, so when the owner is already started the observer has received
        // the message before loading is hidden.
        verificationViewModel.getUiHelper().hideLoading();
        return Unit.INSTANCE;
    }
}
