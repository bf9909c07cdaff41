/*
 * Takes the raw result of a verification code request and routes it through
 * VerifyPhoneViewModel.verifyCodeResult, so the VerificationResultHandler is reached only through
 * a VerifyCodeObserver on that LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.VerificationResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a verification-code response, attaches a VerifyCodeObserver, and closes the dialog.
 */
public final class VerificationHandler implements Function1<Object, Unit> {
    public final VerifyPhoneViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final VerificationResultHandler observer;

    public VerificationHandler(VerifyPhoneViewModel registerViewModel5, LifecycleOwner lifecycleOwner, VerificationResultHandler verificationResultHandler) {
        this.viewModel = registerViewModel5;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = verificationResultHandler;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        VerifyPhoneViewModel registerViewModel5 = this.viewModel;
        MutableLiveData<Message<VerificationBean>> mutableLiveData = registerViewModel5.verifyCodeResult;
        // The message is stored as received, null included, before the observer is added, so the
        // observer gets this value once the owner is started.
        mutableLiveData.setValue((Message) obj);
        VerifyCodeObserver observer = new VerifyCodeObserver(registerViewModel5, this.observer);
        // Observers from earlier calls stay registered, so each call adds one more
        // VerifyCodeObserver.
        mutableLiveData.observe(this.lifecycleOwner, observer);
        registerViewModel5.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
