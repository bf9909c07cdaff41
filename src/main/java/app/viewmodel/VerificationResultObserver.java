/*
 * Handles the string result of a verification request: a non-null string resets isSubmitted to
 * FALSE and runs the ActionDispatcher. On both success and failure the observer unregisters itself
 * from stringResult.
 */
package app.viewmodel;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.callback.ActionDispatcher;

public final class VerificationResultObserver implements SimpleObserver {
    public final ProfileCodeViewModel viewModel;
    public final ActionDispatcher callback;

    public VerificationResultObserver(ProfileCodeViewModel viewModel, ActionDispatcher callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        String data = (String) p0;
        ProfileCodeViewModel viewModel = this.viewModel;
        if (data != null) {
            // isSubmitted is reset only for a non-null result; a failure or null data leaves it
            // unchanged.
            viewModel.isSubmitted.setValue(Boolean.FALSE);
            this.callback.invoke();
        }

        viewModel.stringResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String msg) {
        // The failure path only unregisters; isSubmitted and the callback are left alone.
        this.viewModel.stringResult.removeObserver(this);
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
