/*
 * Stores a token-response Message in UpdatePasswordViewModel.codeResult and attaches an
 * UpdatePasswordObserver carrying the ClearSessionAction to that LiveData under the given owner.
 * It then hides the view model's loading indicator. Because the value is set before observing, the
 * new observer is handed this message when the owner is active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.ClearSessionAction;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TokenObserver implements Function1<Object, Unit> {
    public final UpdatePasswordViewModel viewModel;
    public final LifecycleOwner owner;
    public final ClearSessionAction callback;

    public TokenObserver(UpdatePasswordViewModel profileCodeViewModel3, LifecycleOwner lifecycleOwner, ClearSessionAction clearSessionAction) {
        this.viewModel = profileCodeViewModel3;
        this.owner = lifecycleOwner;
        this.callback = clearSessionAction;
    }

    @Override
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        UpdatePasswordViewModel profileCodeViewModel3 = this.viewModel;
        MutableLiveData<Message<BaseResponse<DataToken>>> mutableLiveData = profileCodeViewModel3.codeResult;
        // A null message throws a NullPointerException here, so neither codeResult nor the loading
        // indicator changes.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        UpdatePasswordObserver updatePasswordObserver = new UpdatePasswordObserver(profileCodeViewModel3, this.callback);
        mutableLiveData.observe(this.owner, updatePasswordObserver);
        // Hiding happens here on every call, whatever UpdatePasswordObserver later does with the
        // message.
        profileCodeViewModel3.getUiHelper().hideLoading();
        return Unit.INSTANCE;
    }
}
