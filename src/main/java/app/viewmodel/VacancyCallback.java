/*
 * Each invoke replaces the vacancies message held by the car-parking view model and registers
 * another observer on it. Repeated calls therefore add observers unless that observer detaches
 * itself.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.parking.ParkingVancanciesList;
import com.melbelix.baselib.network.Message;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a parking-vacancy message to vacanciesResult and observes it with a new
 * ParkingQuotaDatesObserver tied to the fragment.
 */
public final class VacancyCallback implements Function1<Object, Unit> {

    public final CarParkingViewModel viewModel;

    /**
     * Fragment used only as the LifecycleOwner passed to observe.
     */
    public final BaseFragment repository;

    public final Function1 callback;

    public VacancyCallback(CarParkingViewModel carParkingViewModel, BaseFragment baseFragment, Function1 unaryCallback) {
        this.viewModel = carParkingViewModel;
        this.repository = baseFragment;
        this.callback = unaryCallback;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<ParkingVancanciesList>> vacanciesResult = carParkingViewModel.vacanciesResult;
        // A null message throws NullPointerException before anything is stored.
        Intrinsics.checkNotNull(message);
        vacanciesResult.setValue(message);

        LifecycleOwner baseFragment = repository;
        Function1 unaryCallback = this.callback;
        ParkingQuotaDatesObserver parkingVacanciesObserver = new ParkingQuotaDatesObserver(carParkingViewModel, unaryCallback);

        // The value is already set, so LiveData hands it to the new observer as soon as the
        // fragment is at least started.
        carParkingViewModel.vacanciesResult.observe(baseFragment, (androidx.lifecycle.Observer) parkingVacanciesObserver);
        return Unit.INSTANCE;
    }
}
