/*
 * Puts a promo-code result Message into AlraLorViewModel2's promoCodeResult and observes it with a
 * PromoCodeObserver holding the view model and the caller's result callback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromoCodeAttachLambda implements Function1<Object, Unit> {
   public final AlraLorViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final Function1 onResult;

   public PromoCodeAttachLambda(AlraLorViewModel2 viewModel, LifecycleOwner owner, Function1 onResult) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onResult = onResult;
   }

   public Unit invoke(Object value) {
      Message msg = (Message)value;
      AlraLorViewModel2 model = this.viewModel;
      // The loading dialog closes first, before the message is published, so it is gone by the
      // time the observer handles the result.
      model.getUiHelper().dismiss();
      MutableLiveData<Message<PromoCodeBean>> promoCodeResult = model.promoCodeResult;
      promoCodeResult.setValue(msg);
      promoCodeResult.observe(this.owner, new PromoCodeObserver(model, this.onResult));
      return Unit.INSTANCE;
   }
}
