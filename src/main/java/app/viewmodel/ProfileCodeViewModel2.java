/*
 * View model on RvViewModel with a ProfileCodeRepository, holding LiveData for loading, code and
 * account-linking state plus one request method. requestProfileCode shows the loading dialog and
 * then sends an UnbindSocialAccountFetch built from the string argument and this view model. A
 * ConfirmResultHandler carrying the owner and callback takes the response.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.bean.LinkInsAccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;

public final class ProfileCodeViewModel2 extends RvViewModel<ProfileCodeRepository> {
    /**
     * None of these LiveData get an initial value, so each reads null until something sets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> instagramLinked = new MutableLiveData<>();
    public final MutableLiveData<Message<AccountBean>> accountResult = new MutableLiveData<>();
    public final MutableLiveData<Message<LinkAccountBean>> linkResult = new MutableLiveData<>();
    public final MutableLiveData<Message<LinkAccountBean>> linkInsResult = new MutableLiveData<>();
    public final MutableLiveData<Message<LinkInsAccountBean>> linkInsAccountResult = new MutableLiveData<>();
    public final MutableLiveData<Message<String>> codeMessage = new MutableLiveData<>();

    public final void requestProfileCode(LifecycleOwner lifecycleOwner, AppCompatActivity hostActivity, String str, Function0 callback) {
        LoadingDialogHelper.show(getUiHelper(), hostActivity);
        // Nothing in this method dismisses the dialog it showed.
        sendBaseResponseRequest(new UnbindSocialAccountFetch(str, this, null), new ConfirmResultHandler(this, lifecycleOwner, callback));
    }
}
