/*
 * Takes the raw result of an account request and routes it through
 * ProfileCodeViewModel.baseAccountResult, so the callbacks are reached only through a LiveData
 * observer; a null message throws before anything is stored.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores an account response, attaches a PersonalInfoObserver with separate success and error
 * callbacks, and closes the dialog.
 */
public final class PersonalInfoHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 successCallback;
    public final Function1 errorCallback;

    public PersonalInfoHandler(ProfileCodeViewModel profileCodeViewModel, LifecycleOwner lifecycleOwner, Function1 unaryCallback, Function1 unaryCallback2) {
        this.viewModel = profileCodeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.successCallback = unaryCallback;
        this.errorCallback = unaryCallback2;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        ProfileCodeViewModel profileCodeViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<AccountBean>>> mutableLiveData = profileCodeViewModel.baseAccountResult;
        Intrinsics.checkNotNull((Message) obj);
        mutableLiveData.setValue((Message<BaseResponse<AccountBean>>) obj);
        LiveData<Message<BaseResponse<AccountBean>>> liveData = profileCodeViewModel.baseAccountResult;
        // PersonalInfoObserver takes the success callback first, the view model second and the
        // error callback last.
        PersonalInfoObserver observer = new PersonalInfoObserver(this.successCallback, profileCodeViewModel, this.errorCallback);
        // Earlier observers on baseAccountResult are not removed, so each call adds one; the new
        // one gets the stored value once the owner is started.
        liveData.observe(this.lifecycleOwner, observer);
        // The dialog closes right after observing, whatever the response holds.
        profileCodeViewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
