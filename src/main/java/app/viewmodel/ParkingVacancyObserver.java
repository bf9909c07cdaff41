/*
 * Receives a vacancies Message as a Kotlin Function1 argument and stores it in
 * CarParkingViewModel.vacanciesData. It then observes that LiveData with a
 * ParkingVacanciesObserver built from the success and failure callbacks. Setting the value before
 * observing means the new observer is handed the stored message once the owner is active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.parking.ParkingVancanciesList;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ParkingVacancyObserver implements Function1<Object, Unit> {
    public final CarParkingViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    public ParkingVacancyObserver(CarParkingViewModel carParkingViewModel, LifecycleOwner lifecycleOwner, Function1 unaryCallback, Function0 function0) {
        this.viewModel = carParkingViewModel;
        this.owner = lifecycleOwner;
        this.onSuccess = unaryCallback;
        this.onFailure = function0;
    }

    @Override
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<ParkingVancanciesList>> mutableLiveData = carParkingViewModel.vacanciesData;
        // A null message throws a NullPointerException here, before vacanciesData is touched.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        ParkingVacanciesObserver parkingVacanciesObserver = new ParkingVacanciesObserver(carParkingViewModel, this.onSuccess, this.onFailure);
        mutableLiveData.observe(this.owner, parkingVacanciesObserver);
        return Unit.INSTANCE;
    }
}
