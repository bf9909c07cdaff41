/*
 * Completion callback for a request whose response is a BaseResponse of String. It stores the
 * non-null Message in the wallet view model's registerResult and observes it with a
 * LoadingObserver bound to the given owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringDataInvoker implements Function1<Object, Unit> {
   public final WalletViewModel2 viewModel;
   public final LifecycleOwner owner;

   public StringDataInvoker(WalletViewModel2 viewModel, LifecycleOwner owner) {
      this.viewModel = viewModel;
      this.owner = owner;
   }

   public Unit invoke(Object response) {
      Message message = (Message)response;
      WalletViewModel2 viewModel = this.viewModel;
      MutableLiveData<Message<BaseResponse<String>>> liveData = viewModel.registerResult;
      Intrinsics.checkNotNull(message);
      liveData.setValue(message);
      // A new observer is added on every call.
      LoadingObserver observer = new LoadingObserver(viewModel);
      liveData.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
