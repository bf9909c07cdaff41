/*
 * A view model on RvViewModel with a ShopRepository. It exposes the product categories request
 * result and a loading flag that starts as false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.product.ProductCategoriesBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ShopRepository;

public final class ProductCategoriesViewModel extends RvViewModel<ShopRepository> {
    public final MutableLiveData<Message<ProductCategoriesBean>> productCategoriesResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public ProductCategoriesViewModel() {
        // Flags that are set up here but not kept by the view model
        MutableLiveData<Boolean> isLoadingProductCategories = new MutableLiveData<>();
        MutableLiveData<Boolean> isRefreshingProductCategories = new MutableLiveData<>();
        isLoadingProductCategories.setValue(false);
        isRefreshingProductCategories.setValue(false);
        // Seeding isLoading here means its observers see false straight away rather than no value.
        // Because LiveData's setValue must run on the main thread, this view model has to be
        // constructed there.
        isLoading.setValue(false);
    }
}
