/*
 * View model for the shop list, backed by ShopRepository through RvViewModel. Construction sets
 * loading and refreshing to false, derives loggedIn and guestMode from whether an AccountBean is
 * saved under user_info, and starts an empty selectedItems list. loadEntity sends an entity status
 * update handled by StringResultRelayHandler, and submitBaseRequest fetches the shop list handled
 * by ShopListHandler. Both show the loading dialog before sending.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ShopList;
import com.melbelix.baselib.bean.ShopListBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ShopRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import app.cache.RvViewModel;
import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import extensions.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public final class ShopViewModel5 extends RvViewModel<ShopRepository> {

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Message<ShopList>> shopList;
    public final MutableLiveData<List<ShopListBean>> shopListItems;
    public final MutableLiveData<List<ShopListBean>> featuredItems;
    public final MutableLiveData<Message<BaseResponse<String>>> submitResult;
    public final MutableLiveData<Boolean> loggedIn;
    public final MutableLiveData<Boolean> guestMode;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> refreshing;
    // ShopListFragment's names: isSearching is loading (search box holds text), isRefreshing is refreshing.
    public final MutableLiveData<Boolean> isSearching;
    public final MutableLiveData<Boolean> isRefreshing;
    public final ArrayList<ShopListBean> selectedItems;

    public ShopViewModel5() {
        MutableLiveData main = new MutableLiveData();
        MutableLiveData titleText = new MutableLiveData();
        this.loading = main;
        this.shopList = new MutableLiveData();
        this.shopListItems = new MutableLiveData();
        this.featuredItems = new MutableLiveData();
        this.submitResult = new MutableLiveData();
        this.loggedIn = new MutableLiveData();
        this.guestMode = new MutableLiveData();
        this.title = new MutableLiveData();
        this.refreshing = new MutableLiveData();
        // Because these are aliases, a write through either name reaches observers registered
        // under both names.
        this.isSearching = this.loading;
        this.isRefreshing = this.refreshing;
        main.setValue(false);
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        // loggedIn and guestMode come from separate reads of user_info, so they are opposites at
        // construction unless the stored value changes between the reads.
        this.loggedIn.setValue(ObjectUtils.isNotNull(account));
        AccountBean account2 = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        this.guestMode.setValue(!ObjectUtils.isNotNull(account2));
        titleText.setValue(ObjectUtils.getString(R.string.shop_list_title, this));
        this.refreshing.setValue(false);
        this.selectedItems = new ArrayList();
    }

    /**
     * The loading dialog is shown first, then ShopFavoriteContinuation is sent with the entity id,
     * entity type and boolean flag; StringResultRelayHandler receives owner and callback for the
     * outcome.
     */
    public final void loadEntity(LifecycleOwner owner, AppCompatActivity activity, String entityId, String entityType, boolean result, Function0 callback) {
        LoadingDialogHelper.show(this.getUiHelper(), activity);
        sendRequest(new ShopFavoriteContinuation(entityId, entityType, result, this, null), new StringResultRelayHandler(this, owner, callback));
    }

    /**
     * The boolean goes only to ShopListHandler, not to ShopListCoroutine, which gets this view
     * model alone.
     */
    public final void submitBaseRequest(BaseFragment fragment, AppCompatActivity activity, boolean result, Function1 callback) {
        LoadingDialogHelper.show(this.getUiHelper(), activity);
        sendBaseResponseRequest(new ShopListCoroutine(this, null), new ShopListHandler(this, fragment, result, callback));
    }
}
