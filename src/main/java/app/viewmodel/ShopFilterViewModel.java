/*
 * ViewModel for the shop filter, typed on ShopRepository through RvViewModel. fetchShops shows the
 * loading dialog and sends a request whose block comes from ShopFilterContinuation with the given
 * end point; its result goes to a MessageUpdateAction built with this view model. The loading,
 * filterLoading and listLoading flags all start false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.baselib.bean.ShopFilter;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ShopRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import androidx.appcompat.app.AppCompatActivity;

public final class ShopFilterViewModel extends RvViewModel<ShopRepository> {

    /**
     * filterData, filterLoading and listLoading are final with no initializer, so the constructor
     * must assign each of them before they are used.
     */
    public final MutableLiveData<Message<ShopFilter>> filterData;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> filterLoading;

    public final MutableLiveData<Boolean> listLoading;

    public ShopFilterViewModel() {
        MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> isLoadingFirst = new MutableLiveData<>();
        MutableLiveData<Boolean> isLoadingNext = new MutableLiveData<>();
        MutableLiveData<Boolean> shouldSetAdapter = new MutableLiveData<>();
        MutableLiveData<Boolean> enableMoreLoader = new MutableLiveData<>();
        MutableLiveData<Boolean> isEnableScrollListener = new MutableLiveData<>();
        MutableLiveData<Boolean> showPullToRefresh = new MutableLiveData<>();
        MutableLiveData<Boolean> enableShowAll = new MutableLiveData<>();
        // These assignments have to come before the setValue calls on filterLoading and
        // listLoading below; reversing the order would call setValue on a null field.
        this.filterLoading = new MutableLiveData<>();
        this.listLoading = new MutableLiveData<>();
        this.filterData = new MutableLiveData<>();
        this.loading.setValue(Boolean.FALSE);
        isLoading.setValue(Boolean.FALSE);
        isLoadingFirst.setValue(Boolean.FALSE);
        isLoadingNext.setValue(Boolean.FALSE);
        isLoadingNext.setValue(Boolean.FALSE);
        shouldSetAdapter.setValue(Boolean.FALSE);
        enableMoreLoader.setValue(Boolean.FALSE);
        isEnableScrollListener.setValue(Boolean.FALSE);
        showPullToRefresh.setValue(Boolean.FALSE);
        enableShowAll.setValue(Boolean.FALSE);
        this.filterLoading.setValue(Boolean.FALSE);
        this.listLoading.setValue(Boolean.FALSE);
    }

    /**
     * endPoint is passed unchanged to ShopFilterContinuation together with this view model.
     */
    public final void fetchShops(AppCompatActivity context, String endPoint) {
        LoadingDialogHelper.show(getUiHelper(), context);
        sendBaseResponseRequest(new ShopFilterContinuation(this, endPoint, null), new MessageUpdateAction(this));
    }
}
