/*
 * Holds the LiveData state of a dining detail screen and sends its favorite request. The
 * constructor starts the screen as loading and not empty, and seeds isFollowed from the account
 * stored in shared preferences under user_info. requestDineDetail shows the loading dialog, then
 * runs a FavoriteCoroutine2 through the base class's sendRequest. ResponseRelayCallback handles
 * the result for the given lifecycle owner and callback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.DineRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import base.HostActivity;
import app.cache.RvViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class DineDetailViewModel extends RvViewModel<DineRepository> {
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
   public final MutableLiveData<Message<DineDetail>> dineDetailMessage = new MutableLiveData<>();
   public final MutableLiveData<DineDetail> dineDetail = new MutableLiveData<>();
   public final MutableLiveData<Message<BaseResponse<String>>> actionMessage = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isFollowed = new MutableLiveData<>();
   public final MutableLiveData<String> title = new MutableLiveData<>();
   public final MutableLiveData<String> address = new MutableLiveData<>();
   public final MutableLiveData<String> phone = new MutableLiveData<>();
   public final MutableLiveData<String> openHours = new MutableLiveData<>();
   public final MutableLiveData<String> description = new MutableLiveData<>();
   public final MutableLiveData<String> imageUrl = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isAllowed = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isOpen = new MutableLiveData<>();

   public DineDetailViewModel() {
      this.isLoading.setValue(Boolean.TRUE);
      this.isEmpty.setValue(Boolean.FALSE);
      MutableLiveData<Boolean> liveData = this.isFollowed;
      // isFollowed starts from whether ObjectUtils.hasAccount accepts the stored user_info
      // account. The constructor computes it once, when the view model is created.
      AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class,"user_info");
      liveData.setValue(ObjectUtils.hasAccount(account));
   }

   /**
    * entityId is checked for null before the loading dialog appears, so a null id throws without
    * leaving a dialog open. The coroutine receives entityId, isFavorite and this view model.
    */
   public final void requestDineDetail(LifecycleOwner lifecycleOwner, HostActivity activity, String entityId, String action, boolean isFavorite, Function0 callback) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      LoadingDialogHelper.show(this.getUiHelper(), activity);
      this.sendRequest(new FavoriteCoroutine2(entityId, isFavorite, this, null), (kotlin.jvm.functions.Function1) new ResponseRelayCallback(this, lifecycleOwner, callback));
   }
}
