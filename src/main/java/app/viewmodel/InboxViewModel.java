/*
 * Holds three public Boolean LiveData flags on an RvViewModel typed to LoginReprository, and seeds
 * each one in the constructor.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.network.repository.LoginReprository;

public final class InboxViewModel extends RvViewModel<LoginReprository> {
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginInProgress = new MutableLiveData<>();

    /**
     * Initial login state: visible, no failure, and no login in progress.
     */
    public InboxViewModel(){
        // setValue must run on the main thread, so this view model has to be created there.
        isVisible.setValue(true);
        loginFailed.setValue(false);
        loginInProgress.setValue(false);
    }
}
