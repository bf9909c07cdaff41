/*
 * Handles the result of a maintenance check for MainActivity. When proceedApp is true it passes
 * the bean's start and end strings to AppHelpersKt.formatDateRange with a MainDateRangeCallback
 * bound to the activity; otherwise it shows the activity's initial fragment.
 */
package app.callback;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.MaintananceBean;

import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MaintenanceHandler implements Function2<Object, Object, Unit> {
    public final MainActivity activity;

    public MaintenanceHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object proceed, Object bean) {
        boolean proceedApp = (Boolean) proceed;
        MaintananceBean it = (MaintananceBean) bean;
        int defaultState = MainActivity.DEFAULT_STATE;

        // A null bean fails here, before the try block, so that failure is not swallowed.
        Intrinsics.checkNotNullParameter(it, "it");
        MainActivity m = this.activity;
        // Any Exception thrown while formatting or while showing the fragment is discarded, and
        // invoke still returns Unit.
        try {
            if (proceedApp) {
                String start = it.getStart();
                String end = it.getEnd();
                MainDateRangeCallback callback = new MainDateRangeCallback(m);
                AppHelpersKt.formatDateRange(start, end, callback);
            } else {
                m.showInitialFragment();
            }
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }
}
