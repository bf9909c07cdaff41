/*
 * Puts a maintenance result Message into PickListViewModel's maintenanceLiveData and observes it
 * with a MaintenanceObserver built from the two caller callbacks.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.MaintananceBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MaintenanceAttachLambda implements Function1<Object, Unit> {
   public final PickListViewModel viewModel;
   /**
    * Typed Object, but assigned only from the LifecycleOwner constructor parameter, so the cast in
    * invoke cannot fail.
    */
   public final Object owner;
   public final Function2 onFirst;
   public final Function0 onSecond;

   public MaintenanceAttachLambda(PickListViewModel viewModel, LifecycleOwner owner, Function2 onFirst, Function0 onSecond) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
   }

   public Unit invoke(Object value) {
      Message msg = (Message)value;
      PickListViewModel model = this.viewModel;
      MutableLiveData<Message<MaintananceBean>> maintenance = model.maintenanceLiveData;
      maintenance.setValue(msg);
      LiveData liveData = model.maintenanceLiveData;
      // No dialog is dismissed here. Each call attaches one more observer, which gets this message
      // as the latest value once the owner is active.
      liveData.observe((LifecycleOwner)this.owner, new MaintenanceObserver(model, this.onFirst, this.onSecond));
      return Unit.INSTANCE;
   }
}
