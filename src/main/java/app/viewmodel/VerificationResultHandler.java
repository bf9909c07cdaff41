/*
 * Stores a verification Message on RegisterViewModel and attaches a VerificationObserver, built
 * from the next callback and the view model. It then dismisses the loading UI.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.RegisterVerificationResultHandler;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VerificationResultHandler implements Function1<Object, Unit> {
    public final RegisterViewModel viewModel;
    public final LifecycleOwner owner;
    public final RegisterVerificationResultHandler nextCallback;

    public VerificationResultHandler(RegisterViewModel viewModel, LifecycleOwner owner, RegisterVerificationResultHandler nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Unit invoke(Object result) {
        Message message = (Message) result;
        RegisterViewModel viewModel = this.viewModel;
        MutableLiveData<Message<VerificationBean>> verificationResult = viewModel.verificationResult;
        // Nothing checks the message for null, so a null message is stored as it is.
        verificationResult.setValue(message);
        VerificationObserver observer = new VerificationObserver(this.nextCallback, viewModel);
        verificationResult.observe(this.owner, observer);
        // The loading UI is dismissed here whatever the message holds, right after the observer is
        // attached.
        viewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
