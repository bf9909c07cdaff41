/*
 * Holds a single loading flag, set to false at construction, on top of an RvViewModel backed by a
 * RegisterRepository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.network.repository.RegisterRepository;

public final class UpdatePhoneViewModel extends RvViewModel<RegisterRepository> {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public UpdatePhoneViewModel() {
        isLoading.setValue(false);
    }
}
