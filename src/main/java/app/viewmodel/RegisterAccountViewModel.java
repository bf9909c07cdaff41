/*
 * Holds registration state on an RvViewModel typed to RegisterRepository: an accountResult that
 * carries a Message of AccountBean, and Boolean LiveData flags for loading, success and the
 * verify, code, password, terms and finish steps. Only the flags are seeded; accountResult has no
 * value until a result is set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

public final class RegisterAccountViewModel extends RvViewModel<RegisterRepository> {
    public final MutableLiveData<Boolean> codeStep;
    public final MutableLiveData<Message<AccountBean>> accountResult;
    public final MutableLiveData<Boolean> finishStep;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registerSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifyStep = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordStep = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsStep = new MutableLiveData<>();

    /**
     * All step flags start false, so step observers never see null.
     */
    public RegisterAccountViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.codeStep = new MutableLiveData<>();
        this.finishStep = new MutableLiveData<>();
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        // accountResult has no initial value. RegistrationConfirmObserver attaches to it and
        // removes itself after a result.
        this.accountResult = new MutableLiveData<>();
        // One Boolean.FALSE instance is shared by every setValue below, which holds because
        // Boolean is immutable.
        Boolean bool = Boolean.FALSE;
        // loading and registerSuccess are seeded FALSE too, not only the step flags. setValue
        // needs the main thread, so construction must happen there.
        this.loading.setValue(bool);
        this.registerSuccess.setValue(bool);
        mutableLiveData.setValue(bool);
        this.verifyStep.setValue(bool);
        this.codeStep.setValue(bool);
        this.passwordStep.setValue(bool);
        this.termsStep.setValue(bool);
        this.finishStep.setValue(bool);
        mutableLiveData2.setValue(bool);
    }
}
