/*
 * Completion callback for a reward catalogs request. It publishes the non-null response into
 * rewardCatalogs and observes it with an ExchangeRateObserver. That observer gets every value the
 * invoker was built with: the owner, the failure and data callbacks, the host activity, the tag,
 * the view model and the flag.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCatalogsInvoker implements Function1<Object, Unit> {
   public final WalletViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final Function1 callback;
   public final HostActivity uiHandler;
   public final String tag;
   public final boolean isEnabled;
   public final Function0 onFailure;

   /**
    * The parameter order differs from both the field order and ExchangeRateObserver's constructor
    * order. Callers must follow this order, where viewModel is sixth and isEnabled is last.
    */
   public RewardCatalogsInvoker(LifecycleOwner owner, Function0 onFailure, Function1 callback, HostActivity uiHandler, String tag, WalletViewModel2 viewModel, boolean isEnabled) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
      this.uiHandler = uiHandler;
      this.tag = tag;
      this.isEnabled = isEnabled;
      this.onFailure = onFailure;
   }

   public Unit invoke(Object response) {
      Message message = (Message)response;
      WalletViewModel2 viewModel = this.viewModel;
      MutableLiveData<Message<BaseResponse<RewardCatalogsBean>>> liveData = viewModel.rewardCatalogs;
      Intrinsics.checkNotNull(message);
      liveData.setValue(message);
      LifecycleOwner lifecycleOwner = this.owner;
      Function0 failureCallback = onFailure;
      Function1 dataCallback = callback;
      HostActivity hostActivity = uiHandler;
      String analyticsTag = tag;
      boolean isReward = isEnabled;
      // The lifecycle owner is used twice: once to scope the observation and once inside the
      // observer.
      liveData.observe(lifecycleOwner, new ExchangeRateObserver(lifecycleOwner, failureCallback, dataCallback, hostActivity, analyticsTag, viewModel, isReward));
      return Unit.INSTANCE;
   }
}
