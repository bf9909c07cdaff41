/*
 * Takes the result of a primary-or-affiliate check, stores it in checkResult, registers a
 * PrimaryOrAffiliateObserver with the deferred action and then closes the loading dialog. The
 * dialog is closed here right after registration, whatever the stored result holds.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean;
import com.melbelix.baselib.network.Message;

import app.pointhistory.DeferredAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrimaryOrAffiliateCheckHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel viewModel;
    public final LifecycleOwner owner;
    public final DeferredAction callback;

    public PrimaryOrAffiliateCheckHandler(ProfileCodeViewModel viewModel, LifecycleOwner owner, DeferredAction callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        ProfileCodeViewModel profileCodeViewModel = this.viewModel;
        MutableLiveData<Message<PrimaryOrAffiliateCheckBean>> checkResult = profileCodeViewModel.checkResult;
        checkResult.setValue(message);
        // Earlier observers on checkResult stay registered, so each call adds one more.
        checkResult.observe(this.owner, new PrimaryOrAffiliateObserver(profileCodeViewModel, this.callback));
        profileCodeViewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
