/*
 * View model for a dine list screen, built on RvViewModel with a DineRepository, that exposes
 * LiveData flags and results for its views. The constructor seeds the boolean flags and derives
 * the login state from the account stored under "user_info". loadEntity and submitBaseResponse
 * each show the loading dialog against the host activity first. Each then hands a request object
 * and a response handler, both holding this view model, to the base class's send methods.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseFragment;
import app.cache.RvViewModel;
import extensions.ObjectUtils;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.DineRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;

public final class DineViewModel extends RvViewModel<DineRepository> {
    public final MutableLiveData<String> entityError;
    public final MutableLiveData<Message<DineList>> dineList;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public final ArrayList<com.melbelix.baselib.bean.DineListBean> selectedItems;
    public final MutableLiveData<Message<BaseResponse<String>>> submitResult;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notLoggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    /** The flags above under the names the dine list's binding (MemberTabBinding) reads them by. */
    public final MutableLiveData<Boolean> isLoggedIn = loggedIn;
    public final MutableLiveData<Boolean> isNotLoggedIn = notLoggedIn;
    public final MutableLiveData<Boolean> isSubmitting = submitting;

    public DineViewModel() {
        Boolean bool = Boolean.FALSE;
        this.loading.setValue(bool);
        this.dineList = new MutableLiveData<>();
        this.submitResult = new MutableLiveData<>();
        MutableLiveData<Boolean> mutableLiveData = this.loggedIn;
        // loggedIn and notLoggedIn start as opposites. With an account saved under "user_info",
        // loggedIn is true and notLoggedIn is false; with none saved, it is the reverse. The
        // stored value is read only here, so this class does not refresh them later.
        Object obj = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        mutableLiveData.setValue(Boolean.valueOf(ObjectUtils.hasValue(obj)));
        this.notLoggedIn.setValue(Boolean.valueOf(!ObjectUtils.hasValue(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))));
        this.submitting.setValue(bool);
        // entityError and submitResult are created without a value, so they read null until
        // something sets them.
        this.entityError = new MutableLiveData<>();
        this.selectedItems = new ArrayList<>();
    }

    /**
     * Throws before any dialog or request if entityId or entityType is null. The boolean is passed
     * unchanged into the DineFavoriteCall, and callback goes to BaseResponseHandler together with
     * the owner.
     */
    public final void loadEntity(LifecycleOwner lifecycleOwner, AppCompatActivity hostActivity, String entityId, String entityType, boolean z, Function0 callback) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        LoadingDialogHelper.show(getUiHelper(), hostActivity);
        sendRequest(new DineFavoriteCall(entityId, entityType, z, this, null), new BaseResponseHandler(this, lifecycleOwner, callback));
    }

    public final void submitBaseResponse(BaseFragment baseFragment, AppCompatActivity baseActivity, boolean z, Function1 function1) {
        LoadingDialogHelper.show(getUiHelper(), baseActivity);
        // Unlike loadEntity, this goes through sendBaseResponseRequest, and the fragment and flag
        // are handed to DineListHandler.
        sendBaseResponseRequest(new DineListFetch(this, null), new DineListHandler(this, baseFragment, z, function1));
    }
}
