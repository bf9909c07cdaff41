/*
 * Turns a parking vacancies response into a list of four ServerLocationItem entries for the caller
 * of CarParkingViewModel. When the response has a car park list, entries are built for indices 0
 * to 3 and passed to the locations callback, and a failure runs a separate callback instead. After
 * both success and failure it dismisses the loading UI and removes itself from vacanciesData, so
 * each observer handles one response.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;
import com.melbelix.baselib.bean.parking.ParkingVancanciesList;
import com.melbelix.baselib.bean.parking.ServerLocationItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ParkingVacanciesObserver implements SimpleObserver {
    public final CarParkingViewModel viewModel;
    public final Function1<List<ServerLocationItem>, Unit> onLocationsCallback;
    public final Function0<Unit> onFailCallback;

    public ParkingVacanciesObserver(CarParkingViewModel viewModel, Function1<? super List<ServerLocationItem>, Unit> onLocationsCallback, Function0<Unit> onFailCallback) {
        this.viewModel = viewModel;
        // The unchecked cast narrows the wildcard parameter type so that the field can be invoked
        // with a List of ServerLocationItem.
        this.onLocationsCallback = (Function1<List<ServerLocationItem>, Unit>) (Function1) onLocationsCallback;
        this.onFailCallback = onFailCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        CarParkingViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        // The fail callback runs after dismissal. Removing the observer afterwards keeps any later
        // value on vacanciesData from reaching it.
        this.onFailCallback.invoke();
        viewModel.vacanciesData.removeObserver(this);
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        ParkingVancanciesList data = (ParkingVancanciesList) result;
        // This boxed zero fills the third position for entries without the car park list. Entry 1
        // puts the current time in milliseconds there instead.
        Long zero = 0L;
        if (data != null) {
            List<CarParkVancanciesListItem> carParkList = data.getCarParkList();
            // With no car park list the callback is skipped, but the loading UI is still dismissed
            // and the observer is still removed below.
            if (carParkList != null) {
                ArrayList<ServerLocationItem> list = new ArrayList<>();

                // Four fixed locations; only the second one carries the car park list
                for (int i = 0; i < 4; i++) {
                    switch (i) {
                        case 0:
                            // Entry 0 carries the literal "200" and no list, while entries 2 and 3
                            // carry an empty string.
                            list.add(new ServerLocationItem(Integer.valueOf(i), "200", zero, null));
                            break;
                        case 1:
                            list.add(new ServerLocationItem(Integer.valueOf(i), "",
                                    Long.valueOf(Calendar.getInstance().getTimeInMillis()), carParkList));
                            break;
                        case 2:
                            list.add(new ServerLocationItem(Integer.valueOf(i), "", zero, null));
                            break;
                        case 3:
                            list.add(new ServerLocationItem(Integer.valueOf(i), "", zero, null));
                            break;
                    }
                }

                this.onLocationsCallback.invoke(list);
            }
        }

        CarParkingViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.vacanciesData.removeObserver(this);
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
