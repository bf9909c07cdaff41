/*
 * Handles an account-existence result: it stores the Message in
 * RegisterViewModel6.accountExistResult, passes the bean to the callback when one is present, and
 * then closes the loading dialog.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.CheckAccountExistBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckAccountExistHandler implements Function1<Object, Unit> {
    public final RegisterViewModel6 viewModel;
    public final Function1 callback;

    public CheckAccountExistHandler(RegisterViewModel6 registerViewModel6, Function1 unaryCallback) {
        this.viewModel = registerViewModel6;
        this.callback = unaryCallback;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        RegisterViewModel6 registerViewModel6 = this.viewModel;
        Message<CheckAccountExistBean> message = (Message) obj;
        registerViewModel6.accountExistResult.setValue(message);
        // A null message or a message with null data skips the callback, but the message is still
        // stored and the dialog still closes.
        if ((message != null ? message.getData() : null) != null) {
            CheckAccountExistBean data = message.getData();
            Intrinsics.checkNotNull(data);
            this.callback.invoke(data);
        }
        registerViewModel6.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
