/*
 * Publishes a parking reservation result to CarParkingViewModel's reservationResult and observes
 * it with a ParkingReservationObserver, which also gets the reservation id and the reward handler.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.parking.CreateReservationBean;
import com.melbelix.baselib.network.Message;

import app.reward.RewardActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReservationAttachLambda implements Function1<Object, Unit> {
   public final CarParkingViewModel viewModel;
   public final LifecycleOwner owner;
   /**
    * Passed unchanged into the observer as its first argument; this class never reads it.
    */
   public final String reservationId;
   public final RewardActionHandler callback;

   public ReservationAttachLambda(CarParkingViewModel viewModel, LifecycleOwner owner, String reservationId, RewardActionHandler callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.reservationId = reservationId;
      this.callback = callback;
   }

   public Unit invoke(Object value) {
      Message resp = (Message)value;
      CarParkingViewModel model = this.viewModel;
      MutableLiveData<Message<CreateReservationBean>> reservationResult = model.reservationResult;
      reservationResult.setValue(resp);
      // Each call attaches one more observer. No dialog is dismissed here, and the observer
      // receives this message once the owner is active.
      reservationResult.observe(this.owner, new ParkingReservationObserver(this.reservationId, model, this.callback));
      return Unit.INSTANCE;
   }
}
