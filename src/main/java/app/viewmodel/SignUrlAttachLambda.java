/*
 * Publishes a signing URL result to AlraLorViewModel2's signUrlResult and observes it with the
 * view model's nested SignUrlObserver, built from the success and failure callbacks plus a
 * Context.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.alralor.SignUrlBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignUrlAttachLambda implements Function1<Object, Unit> {
   public final AlraLorViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final Function0 onSuccess;
   /**
    * Kept only to pass to the observer; this class makes no calls on it.
    */
   public final Context context;
   public final Function0 onFail;

   public SignUrlAttachLambda(AlraLorViewModel2 viewModel, LifecycleOwner owner, Function0 onSuccess, Context context, Function0 onFail) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onSuccess = onSuccess;
      this.context = context;
      this.onFail = onFail;
   }

   public Unit invoke(Object value) {
      Message signUrlMsg = (Message)value;
      AlraLorViewModel2 model = this.viewModel;
      MutableLiveData<Message<SignUrlBean>> signUrlResult = model.signUrlResult;
      signUrlResult.setValue(signUrlMsg);
      LiveData liveData = model.signUrlResult;
      // The observer receives no view model, only the callbacks and the context. This method
      // neither dismisses a dialog nor removes earlier observers.
      AlraLorViewModel2.SignUrlObserver observer = new AlraLorViewModel2.SignUrlObserver(this.onSuccess, this.context, this.onFail);
      liveData.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
