/*
 * Holds phone-verification state on a RegisterRepository-backed view model: busy and verified
 * flags that start false, plus LiveData slots for the send-code and verify-code results, which
 * hold no value until something sets one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

public final class VerifyPhoneViewModel extends RvViewModel<RegisterRepository> {
    /**
     * The activity reference is public, mutable and left null by the constructor, so anything
     * reading it sees null until a caller assigns it.
     */
    public MainActivity mainActivity;
    public final MutableLiveData<Boolean> isBusy;
    public final MutableLiveData<Boolean> isVerified;
    public final MutableLiveData<Message<VerificationBean>> sendCodeResult;
    public final MutableLiveData<Message<VerificationBean>> verifyCodeResult;

    public VerifyPhoneViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.isBusy = mutableLiveData;
        new MutableLiveData();
        this.isVerified = new MutableLiveData<>();
        this.sendCodeResult = new MutableLiveData<>();
        this.verifyCodeResult = new MutableLiveData<>();
        mutableLiveData.setValue(false);
        this.isVerified.setValue(false);
    }
}
