/*
 * Handles a parking reservation list result from reservationListData. On success a non-null list
 * goes to onLoaded; on failure onFailure runs. Both paths close the loading dialog and remove the
 * observer from the LiveData, so it serves one request.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.ParkingReservationListItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReservationListObserver implements SimpleObserver {
   public final CarParkingViewModel viewModel;
   public final Function1<List<ParkingReservationListItem>, Unit> onLoaded;
   public final Function0<Unit> onFailure;

   public ReservationListObserver(CarParkingViewModel viewModel, Function1<? super List<ParkingReservationListItem>, Unit> onLoaded, Function0<Unit> onFailure) {
      this.viewModel = viewModel;
      // The double cast only narrows the declared wildcard type so the field can be invoked with a
      // List. The same function object is stored.
      this.onLoaded = (Function1<List<ParkingReservationListItem>, Unit>) (Function1) onLoaded;
      this.onFailure = onFailure;
   }

   public void onSuccess(Object data) {
      List reservations = (List)data;
      if (reservations != null) {
         this.onLoaded.invoke(reservations);
      }

      CarParkingViewModel model = this.viewModel;
      // On success the observer detaches before the dialog closes. On failure the order is dialog,
      // then callback, then detach, so onFailure runs while the observer is still attached.
      model.reservationListData.removeObserver(this);
      model.getUiHelper().dismissLoading();
   }

   public void onFail(int code, String msg) {
      CarParkingViewModel model = this.viewModel;
      model.getUiHelper().dismissLoading();
      this.onFailure.invoke();
      model.reservationListData.removeObserver(this);
   }

   public void onChanged(Message message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   public void onChanged(Object message) {
      onChanged((Message) message);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }
}
