/*
 * Wallet view model backed by WalletRepository that declares only an isLoading flag, set to false
 * at construction so observers see a defined value from the start.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.network.repository.WalletRepository;

public final class WalletViewModel3 extends RvViewModel<WalletRepository> {
    public final MutableLiveData<Boolean> isLoading;

    public WalletViewModel3() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.isLoading = mutableLiveData;
        new MutableLiveData();
        mutableLiveData.setValue(false);
    }
}
