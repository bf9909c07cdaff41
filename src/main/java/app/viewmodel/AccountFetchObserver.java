package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import hg.l_2;
import ig.k_2;
import tf.t_2;

/**
 * AccountFetchObserver is responsible for observing the account data from the ProfileCodeViewModel4.
 */
public final class AccountFetchObserver implements l_2 {
    public final ProfileCodeViewModel4 viewModel;
    public final LifecycleOwner owner;
    public final l_2 onSuccess;
    public final l_2 onFailure;

    /**
     * owner decides when the attached observer is active. The callbacks are not called here.
     */
    public AccountFetchObserver(ProfileCodeViewModel4 viewModel, LifecycleOwner owner, l_2 onSuccess, l_2 onFailure) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object param) {
        Message message = (Message) param;
        ProfileCodeViewModel4 profileViewModel = this.viewModel;
        MutableLiveData<Message<AccountBean>> accountResult = profileViewModel.accountResult;
        k_2.c(message);
        // The value is set before observing, so the LoginObserver attached next receives this
        // message once the owner is active, with both callbacks passed through.
        accountResult.setValue(message);
        LoginObserver observer = new LoginObserver(profileViewModel, onSuccess, onFailure);
        accountResult.observe(owner, observer);
        return t_2.a;
    }
}
