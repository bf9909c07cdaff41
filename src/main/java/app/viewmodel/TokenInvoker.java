/*
 * Connects the reset-password token request to its callbacks: the invoker is the reply function,
 * ResetPasswordObserver does the routing, and the view model's tokenMessage is the state both
 * share.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import app.account.ui.StringSink;
import app.account.ui.SubmitLoginAction;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores each token response and attaches a ResetPasswordObserver that routes it to the success or
 * failure callback.
 */
public final class TokenInvoker implements Function1<Message<BaseResponse<DataToken>>, Unit> {
    public final ResetPasswordViewModel viewModel;
    public final LifecycleOwner owner;
    public final SubmitLoginAction tokenSuccessCallback;
    public final StringSink tokenFailCallback;

    public TokenInvoker(ResetPasswordViewModel viewModel, LifecycleOwner owner, SubmitLoginAction tokenSuccessCallback, StringSink tokenFailCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.tokenSuccessCallback = tokenSuccessCallback;
        this.tokenFailCallback = tokenFailCallback;
    }

    @Override
    public Unit invoke(Message<BaseResponse<DataToken>> message) {
        ResetPasswordViewModel viewModel = this.viewModel;
        // A null message throws before tokenMessage is touched.
        Intrinsics.checkNotNull(message);
        viewModel.tokenMessage.setValue(message);
        ResetPasswordObserver observer = new ResetPasswordObserver(viewModel, this.tokenSuccessCallback, this.tokenFailCallback);
        // The observer is added after the value is set, and LiveData hands a new observer the
        // current value once the owner is at least started, so this reply reaches it. The owner's
        // lifecycle also ends the subscription when the owner is destroyed.
        viewModel.tokenMessage.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
