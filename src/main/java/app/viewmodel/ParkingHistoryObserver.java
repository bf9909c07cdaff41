/*
 * Handles a ParkingHistoryBean response for CarParkingViewModel and removes itself from
 * historyData after the first success or failure. On success with a body, it sets historyEmpty
 * from the vehicle history. A non-null history is also published to the view model's list LiveData
 * and passed to the TierPickListHandler. The loading indicator is hidden on every path.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.TierPickListHandler;
import com.melbelix.baselib.bean.parking.ParkingHistoryBean;
import com.melbelix.baselib.bean.parking.ParkingHistoryItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.List;

public final class ParkingHistoryObserver implements SimpleObserver {
    public final CarParkingViewModel viewModel;
    public final TierPickListHandler onListLoaded;

    public ParkingHistoryObserver(CarParkingViewModel carParkingViewModel, TierPickListHandler tierPickListHandler) {
        this.viewModel = carParkingViewModel;
        this.onListLoaded = tierPickListHandler;
    }

    @Override
    public void onSuccess(Object obj) {
        ParkingHistoryBean parkingHistoryBean = (ParkingHistoryBean) obj;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        if (parkingHistoryBean != null) {
            MutableLiveData<Boolean> historyEmpty = carParkingViewModel.historyEmpty;
            Collection<ParkingHistoryItem> vehicleHistory = (Collection) parkingHistoryBean.getVehicleHistory();
            // Null and empty both count as empty; for example, a bean with zero items sets true,
            // and its empty list is still published below.
            historyEmpty.setValue(vehicleHistory == null || vehicleHistory.isEmpty());
            List vehicleHistory2 = parkingHistoryBean.getVehicleHistory();
            // A null history leaves the list and the handler untouched, with historyEmpty already
            // set to true above.
            if (vehicleHistory2 != null) {
                carParkingViewModel.getList().setValue(vehicleHistory2);
                onListLoaded.invoke(vehicleHistory2);
            }
        }
        carParkingViewModel.getUiHelper().hideLoading();
        // Removal happens after the list is published and the handler has run, so one response is
        // handled fully before this observer detaches.
        carParkingViewModel.historyData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String message) {
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.getUiHelper().hideLoading();
        carParkingViewModel.historyData.removeObserver(this);
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message t) {
        SimpleObserver.DefaultImpls.onChanged(this, t);
    }
}
