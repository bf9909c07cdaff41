/*
 * View model on RvViewModel with a WalletRepository, holding the merchants response and the
 * merchant item list that MerchantsObserver fills on success. Neither LiveData has an initial
 * value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.WalletRepository;

import java.util.List;

public final class WalletViewModel extends RvViewModel<WalletRepository> {
    public final MutableLiveData<Message<MerchantsBean>> merchantsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MerchantsItem>> merchantsList = new MutableLiveData<>();
}
