/*
 * Holds verification-screen state on an RvViewModel backed by a RegisterRepository: sending and
 * verified flags, the entered code, two request results and resend-related values. Only isSending
 * and isVerified get an initial false; every other LiveData reads null until set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

public final class VerificationViewModel extends RvViewModel<RegisterRepository> {
    /**
     * A plain public field with no value set in this class, so it stays null until assigned
     * elsewhere.
     */
    public MainActivity mainActivity;
    public final MutableLiveData<Boolean> isSending = new MutableLiveData<>();
    public final MutableLiveData<String> verificationCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVerified = new MutableLiveData<>();
    public final MutableLiveData<Message<VerificationBean>> verificationResult = new MutableLiveData<>();
    /**
     * Shares the VerificationBean message type with verificationResult but is a separate LiveData,
     * so the two results never overwrite each other.
     */
    public final MutableLiveData<Message<VerificationBean>> registerResult = new MutableLiveData<>();
    /** The forgot-password screen: resend button text, incomplete-code line, resend allowed, code mismatch shown. */
    public final MutableLiveData<String> sendText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public VerificationViewModel() {
        isSending.setValue(false);
        isVerified.setValue(false);
    }
}
