/*
 * Publishes a participating-merchants response on WalletViewModel.merchantsLiveData and attaches a
 * MerchantsObserver, built with the callback, to the fragment's lifecycle.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.privilege.MultiResultHandler;
import app.wallet.filter.ParticipatingMerchantsFragment;

import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchantsHandler implements Function1<Object, Unit> {
   public final WalletViewModel viewModel;
   public final ParticipatingMerchantsFragment owner;
   public final MultiResultHandler callback;

   public MerchantsHandler(WalletViewModel viewModel, ParticipatingMerchantsFragment owner, MultiResultHandler callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * p1 must be a Message. The value is set before observe, so the new observer receives it as the
    * current value when the fragment is at least started. Observers added by earlier calls stay
    * registered and receive it as well.
    */
   public final Unit invoke(Object p1) {
      Message message = (Message)p1;
      WalletViewModel viewModel = this.viewModel;
      MutableLiveData<Message<MerchantsBean>> merchantsLiveData = viewModel.merchantsLiveData;
      merchantsLiveData.setValue(message);
      merchantsLiveData.observe(this.owner, new MerchantsObserver(viewModel, this.callback));
      return Unit.INSTANCE;
   }
}
