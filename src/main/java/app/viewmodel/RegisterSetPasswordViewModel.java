/*
 * ViewModel for the register set-password step, typed on RegisterRepository through RvViewModel,
 * holding only a loading flag that starts false so bindings do not read null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.baselib.network.repository.RegisterRepository;

public final class RegisterSetPasswordViewModel extends RvViewModel<RegisterRepository> {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public RegisterSetPasswordViewModel() {
        this.loading.setValue(Boolean.FALSE);
    }
}
