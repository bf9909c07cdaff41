/*
 * Holds reward-detail state and starts two kinds of request, each showing the loading dialog
 * first. Responses are kept in Message holders, while rewardDetail, description, tnc and quota
 * hold the values RewardDetailObserver derives for display.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import app.device.AppHelpersKt;
import com.melbelix.app.utils.SharedPrefsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import base.HostActivity;

import com.melbelix.baselib.bean.reward.ClaimResult;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RewardRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RewardDetailViewModel extends RvViewModel<RewardRepository> {
   public final MutableLiveData<Message<RewardDetailBean>> rewardDetailResult = new MutableLiveData();
   public final MutableLiveData<Message<List<ClaimResult>>> claimResults = new MutableLiveData();
   public final MutableLiveData<Message<BaseResponse<String>>> redeemResult = new MutableLiveData();
   public final MutableLiveData<RewardDetailBean> rewardDetail = new MutableLiveData();
   public final MutableLiveData<String> description = new MutableLiveData();
   public final MutableLiveData<String> tnc = new MutableLiveData();
   public final MutableLiveData<String> quota = new MutableLiveData();
   public final MutableLiveData<String> extraInfo = new MutableLiveData();

   /**
    * Sends a RewardFavoriteCall built from entityId, entityType and favorited.
    * StringResponseInvoker, given this view model, the owner and the callback, handles the reply.
    */
   public final void fetchRewardDetail(LifecycleOwner owner, HostActivity dialog, String entityId, String entityType, boolean favorited, Function0 callback) {
      LoadingDialogHelper.show(this.getUiHelper(), dialog);
      sendRequest(new RewardFavoriteCall(entityId, entityType, favorited, this, null), new StringResponseInvoker(this, owner, callback));
   }

   /**
    * Loads the reward (GET api/rewardCatalog/{id}) with the stored token: rewardDetailResult gets
    * the answer, and RewardDetailObserver fills the display fields and runs callback with the bean.
    */
   public final void requestRewardDetail(HostActivity activity, LifecycleOwner owner, String rewardId, Function1<? super RewardDetailBean, Unit> callback) {
      LoadingDialogHelper.show(this.getUiHelper(), activity);
      // The stored token is read once, when the call is started; if none is stored, the default is
      // sent.
      String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
      RewardDetailObserver observer = new RewardDetailObserver(this, callback);
      // The owner is registered with the observer before the request is sent.
      observer.registerLifecycleOwner(owner);
      // getAppLanguage is read inside the request lambda, so the language in effect when the call
      // runs is the one used.
      sendBaseResponseRequest((scope, continuation) -> getMRepository().rewardDetail(AppHelpersKt.getAppLanguage(), rewardId, token, (Continuation) continuation),
            message -> {
               // The reply is stored and also handed to the observer directly rather than through
               // observe on rewardDetailResult. The observer therefore handles exactly this reply
               // even if nothing observes the LiveData.
               this.rewardDetailResult.setValue((Message) message);
               observer.onResult((Message) message);
               return Unit.INSTANCE;
            });
   }
}
