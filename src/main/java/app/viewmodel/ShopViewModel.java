/*
 * Holds shop-filter results and four Boolean state flags, all set to FALSE on construction, and
 * starts the shop-filter request. The request shows a loading dialog on the given activity, then
 * pairs a ShopFilterRequest with a ShopFilterResultHandler. That handler stores the result in
 * shopFilter and dismisses the dialog.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.ShopFilter;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ShopRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import app.cache.RvViewModel;
import androidx.appcompat.app.AppCompatActivity;

public final class ShopViewModel extends RvViewModel<ShopRepository> {
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> savingState = new MutableLiveData<>();
    public final MutableLiveData<Message<ShopFilter>> shopFilter = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completeState = new MutableLiveData<>();

    public ShopViewModel() {
        Boolean initial = Boolean.FALSE;
        this.loadingState.setValue(initial);
        this.savingState.setValue(initial);
        this.errorState.setValue(initial);
        this.completeState.setValue(initial);
    }

    public final void requestShopFilter(AppCompatActivity activity, String type) {
        // The dialog is shown before the request is sent, and this method never closes it; only
        // ShopFilterResultHandler does.
        LoadingDialogHelper.show(this.getUiHelper(), activity);
        sendBaseResponseRequest(new ShopFilterRequest(this, type, null), new ShopFilterResultHandler(this));
    }
}
