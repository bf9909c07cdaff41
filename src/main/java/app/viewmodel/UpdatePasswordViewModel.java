/*
 * ViewModel for updating a password, typed on ProfileCodeRepository through RvViewModel. It
 * exposes LiveData for a token response Message, a loading flag that starts false, a message text,
 * and a public MainActivity field that this class never assigns.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;

public final class UpdatePasswordViewModel extends RvViewModel<ProfileCodeRepository> {

    public final MutableLiveData<Message<BaseResponse<DataToken>>> codeResult = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    public MainActivity activity;

    public UpdatePasswordViewModel() {
        this.loading.setValue(Boolean.FALSE);
    }
}
