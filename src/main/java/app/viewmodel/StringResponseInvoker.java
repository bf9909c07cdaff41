/*
 * Completion callback for a redeem request: it stores the non-null response Message in
 * redeemResult and attaches a ResponseObserver, carrying the caller's Function0, to the lifecycle
 * owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringResponseInvoker implements Function1<Object, Unit> {
   public final RewardDetailViewModel viewModel;
   public final LifecycleOwner owner;
   public final Function0 callback;

   public StringResponseInvoker(RewardDetailViewModel viewModel, LifecycleOwner owner, Function0 callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public Unit invoke(Object response) {
      Message message = (Message)response;
      RewardDetailViewModel viewModel = this.viewModel;
      MutableLiveData<Message<BaseResponse<String>>> liveData = viewModel.redeemResult;
      Intrinsics.checkNotNull(message);
      liveData.setValue(message);
      // redeemResult is read again as LiveData. The value is set before observing, so the observer
      // receives this response as soon as the owner is active, and each call adds one more
      // observer.
      LiveData result = viewModel.redeemResult;
      ResponseObserver observer = new ResponseObserver(callback, viewModel);
      result.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
