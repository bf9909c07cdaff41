/*
 * A Kotlin Function1 callback for a link-account response. It hands its ActionRunner on to
 * LinkWxObserver, which does the actual handling of the stored response.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the link-account response in linkResult, then observes it with LinkWxObserver bound
 * to the owner.
 */
public final class LinkAccountInvoker implements Function1<Object, Unit> {
   public final ProfileCodeViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final ActionRunner callback;

   public LinkAccountInvoker(ProfileCodeViewModel2 viewModel, LifecycleOwner owner, ActionRunner callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public Unit invoke(Object input) {
      Message message = (Message)input;
      ProfileCodeViewModel2 viewModel = this.viewModel;
      MutableLiveData<Message<LinkAccountBean>> liveData = viewModel.linkResult;
      // A null message fails here with a null-pointer error before linkResult changes, so
      // observers never see a null value.
      Intrinsics.checkNotNull(message);
      liveData.setValue(message);
      LinkWxObserver observer = new LinkWxObserver(viewModel, callback);
      liveData.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
