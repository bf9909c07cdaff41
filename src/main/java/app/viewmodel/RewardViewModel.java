/*
 * ViewModel for rewards, typed on RewardRepository through RvViewModel; it exposes a loading flag
 * that starts false and a filterData LiveData for a reward filter Message.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RewardRepository;

public final class RewardViewModel extends RvViewModel<RewardRepository> {

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<Message<RewardFilterDataBean>> filterData = new MutableLiveData<>();

    public RewardViewModel() {
        MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> resetLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
        // loading is a final field with no initializer, so this assignment has to come before its
        // setValue below.
        this.loading = new MutableLiveData<>();
        isLoading.setValue(Boolean.FALSE);
        resetLoading.setValue(Boolean.FALSE);
        isRefreshing.setValue(Boolean.FALSE);
        this.loading.setValue(Boolean.FALSE);
    }
}
