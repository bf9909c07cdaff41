/*
 * A profile view model on RvViewModel with a ProfileCodeRepository. It holds request results
 * wrapped in Message, the editable profile fields and several status flags, all as live data. It
 * also starts two requests. fetchAccount runs a PersonalInfoCoroutine through sendRequest and
 * gives the result to a PersonalInfoHandler. fetchAccountResponse sends the given JSON through an
 * UpdateInfoJob with sendBaseResponseRequest and gives the result to a UserInfoAttachLambda. Each
 * shows the loading dialog on the host activity before sending.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import base.HostActivity;
import com.google.gson.JsonObject;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileCodeViewModel extends RvViewModel<ProfileCodeRepository> {
    /**
     * baseAccountResult keeps the BaseResponse wrapper around the AccountBean, whereas
     * accountResult holds the bare AccountBean inside its Message.
     */
    public final MutableLiveData<Message<BaseResponse<AccountBean>>> baseAccountResult = new MutableLiveData<>();
    public final MutableLiveData<Message<AccountBean>> accountResult = new MutableLiveData<>();
    public final MutableLiveData<Message<String>> stringResult = new MutableLiveData<>();
    public final MutableLiveData<Message<PrimaryOrAffiliateCheckBean>> checkResult = new MutableLiveData<>();
    public final MutableLiveData<AccountBean> account = new MutableLiveData<>();
    public final MutableLiveData<String> familyName = new MutableLiveData<>();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> address = new MutableLiveData<>();
    public final MutableLiveData<String> postcode = new MutableLiveData<>();
    public final MutableLiveData<String> referralCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitted = new MutableLiveData<>();
    // The profile's language name and e-mail state as ProfileDataHandler fills them in.
    public final MutableLiveData<String> languageLabel = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emailVisible = new MutableLiveData<>();
    public final MutableLiveData<String> emailStatus = new MutableLiveData<>();

    public ProfileCodeViewModel() {
        // Live data created here is never kept by the view model
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        MutableLiveData<Boolean> isLoadingWallet = new MutableLiveData<>();
        MutableLiveData<Boolean> isLoadingRequest = new MutableLiveData<>();
        // The initial flag values are not loading, verified and not submitted. They are set with
        // setValue, so construction must happen on the main thread.
        isLoading.setValue(false);
        isVerified.setValue(true);
        isLoadingWallet.setValue(true);
        isLoadingRequest.setValue(true);
        isSubmitted.setValue(false);
    }

    /**
     * The activity is used only to show the dialog. The owner, onSuccess and onError go to
     * PersonalInfoHandler in that order.
     */
    public final void fetchAccount(LifecycleOwner owner, final HostActivity activity, final Function1 onError, Function1 onSuccess) {
        LoadingDialogHelper.show(getUiHelper(), activity);
        this.sendRequest(new PersonalInfoCoroutine(this, null), new PersonalInfoHandler(this, owner, onSuccess, onError));
    }

    public final void fetchAccountResponse(LifecycleOwner owner, final HostActivity activity, JsonObject profileRequest, Function0 onError, Function0 onDone) {
        LoadingDialogHelper.show(getUiHelper(), activity);
        // The argument order differs from fetchAccount, because UserInfoAttachLambda takes onDone
        // before onError.
        this.sendBaseResponseRequest(new UpdateInfoJob(this, profileRequest, null), new UserInfoAttachLambda(this, owner, onDone, onError));
    }
}
