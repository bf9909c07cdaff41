/*
 * Decides from a maintenance-window response whether the current local time falls inside the
 * window, and reports the answer with the bean to a two-argument callback. It marks the
 * PickListViewModel as not busy on success and as busy on failure, and runs the failure callback
 * on failure. On both paths it unregisters itself from maintenanceLiveData and dismisses the UI
 * helper.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.MaintananceBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Calendar;

import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MaintenanceObserver implements SimpleObserver {
    public final PickListViewModel viewModel;
    public final Function2<Boolean, MaintananceBean, Unit> resultCallback;
    public final Function0<Unit> failCallback;

    public MaintenanceObserver(PickListViewModel viewModel,  Function2<? super Boolean, ? super MaintananceBean, Unit> resultCallback,  Function0<Unit> failCallback) {
        this.viewModel = viewModel;
        // The wildcard-typed callback is stored through an unchecked cast; it is only ever invoked
        // with a Boolean and a MaintananceBean.
        this.resultCallback = (Function2<Boolean, MaintananceBean, Unit>) resultCallback;
        this.failCallback = failCallback;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        MaintananceBean data = (MaintananceBean) p0;
        PickListViewModel viewModel = this.viewModel;
        if (data != null) {
            viewModel.isBusy = false;
            Calendar calendar = Calendar.getInstance();
            int yearFull = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, hence the +1. No field is zero-padded, so a month,
            // day, hour or minute below ten is written into today with a single digit.
            int monthString = calendar.get(Calendar.MONTH) + 1;
            int dayString = calendar.get(Calendar.DAY_OF_MONTH);
            int hourDigitFull = calendar.get(Calendar.HOUR_OF_DAY);
            int minuteDigitFull = calendar.get(Calendar.MINUTE);
            String startDate = AppHelpersKt.formatDateTime(data.getStart(), "yyyy-MM-dd HH:mm");
            String endDate = AppHelpersKt.formatDateTime(data.getEnd(), "yyyy-MM-dd HH:mm");
            String today = yearFull + "-" + monthString + "-" + dayString + " " + hourDigitFull + ":" + minuteDigitFull;
            // True when the current time is outside the maintenance window
            boolean invokeNoOp = false;
            // The flag is set when the comparison against start returns neither 1 nor 2, or when
            // the comparison against end returns neither 3 nor 2.
            if (AppHelpersKt.compareDates(today, startDate, "yyyy-MM-dd HH:mm") != 1 && AppHelpersKt.compareDates(today, startDate, "yyyy-MM-dd HH:mm") != 2 || AppHelpersKt.compareDates(today, endDate, "yyyy-MM-dd HH:mm") != 3 && AppHelpersKt.compareDates(today, endDate, "yyyy-MM-dd HH:mm") != 2) {
                invokeNoOp = true;
            }

            if (invokeNoOp) {
                // A set flag yields FALSE and a clear flag yields TRUE, so the Boolean passed is
                // always the negation of invokeNoOp.
                this.resultCallback.invoke(Boolean.FALSE, data);
            } else {
                this.resultCallback.invoke(Boolean.TRUE, data);
            }
        }

        // Null data also reaches here. No callback runs and isBusy keeps its old value, but the
        // observer is still removed.
        viewModel.maintenanceLiveData.removeObserver(this);
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFail(int code, String msg) {
        PickListViewModel viewModel = this.viewModel;
        viewModel.isBusy = true;
        this.failCallback.invoke();
        viewModel.maintenanceLiveData.removeObserver(this);
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
