/*
 * Each Message goes to the SimpleObserver default onChanged, and any success payload is ignored.
 * The observer never detaches itself, so every later message runs it again.
 */
package app.viewmodel;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function0;

/**
 * Observer of carPlateResponse: success runs the callback, then closes the dialog; failure only
 * closes the dialog.
 */
public final class UpdateCarPlatesObserver implements SimpleObserver {
    public final Function0 callback;
    public final CardPlateViewModel viewModel;

    public UpdateCarPlatesObserver(Function0 callback, CardPlateViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object response) {
        // callback runs before dismiss, so if callback throws, the dialog stays open.
        callback.invoke();
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFail(int code, String msg) {
        viewModel.getUiHelper().dismiss();
    }

    public void onChanged(Object message) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) message);
    }
}
