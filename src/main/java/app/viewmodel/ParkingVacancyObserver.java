package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.parking.ParkingVancanciesList;
import com.melbelix.baselib.network.Message;

import hg.a_2;
import hg.l_2;
import ig.k_2;
import tf.t_2;

/**
 * Publishes a parking vacancy response into vacanciesData and attaches a ParkingVacanciesObserver
 * that carries the success and failure callbacks.
 */
public final class ParkingVacancyObserver implements l_2 {
    public final CarParkingViewModel viewModel;
    public final LifecycleOwner owner;
    public final l_2 onSuccess;
    public final a_2 onFailure;

    public ParkingVacancyObserver(CarParkingViewModel carParkingViewModel, LifecycleOwner lifecycleOwner, l_2 unaryCallback, a_2 function0) {
        this.viewModel = carParkingViewModel;
        this.owner = lifecycleOwner;
        this.onSuccess = unaryCallback;
        this.onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<ParkingVancanciesList>> mutableLiveData = carParkingViewModel.vacanciesData;
        k_2.c(message);
        // The value is set before observing, so the observer receives this message once the owner
        // is active.
        mutableLiveData.setValue(message);
        ParkingVacanciesObserver parkingVacanciesObserver = new ParkingVacanciesObserver(carParkingViewModel, this.onSuccess, this.onFailure);
        mutableLiveData.observe(this.owner, parkingVacanciesObserver);
        return t_2.a;
    }
}
