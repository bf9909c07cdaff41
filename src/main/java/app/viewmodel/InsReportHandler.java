/*
 * Publishes an inspection-report response on CarParkingViewModel.insReportData and hands it to a
 * fresh InsReportObserver bound to the fragment.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.parking.InspectionReportFragment;
import app.shop.filter.ResultHandler;

import com.melbelix.baselib.bean.parking.InsReportBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsReportHandler implements Function1<Object, Unit> {
   public final CarParkingViewModel viewModel;
   public final InspectionReportFragment owner;
   public final ResultHandler callback;

   public InsReportHandler(CarParkingViewModel viewModel, InspectionReportFragment owner, ResultHandler callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public final Unit invoke(Object p1) {
      Message message = (Message)p1;
      CarParkingViewModel viewModel = this.viewModel;
      MutableLiveData<Message<InsReportBean>> insReportResult = viewModel.insReportData;
      // This fragment's earlier observers are cleared first, so only the new InsReportObserver
      // handles this value for it. The value is set before observe, so the observer receives it as
      // the current value.
      insReportResult.removeObservers(this.owner);
      insReportResult.setValue(message);
      insReportResult.observe(this.owner, new InsReportObserver(viewModel, this.callback));
      return Unit.INSTANCE;
   }
}
