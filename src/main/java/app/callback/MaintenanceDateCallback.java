/*
 * Copies its two string arguments into the maintenance activity's static code and message fields
 * and shows nothing itself; the splash callback passes it to the date formatter before opening
 * that activity.
 */
package app.callback;

import com.melbelix.app.activity.SystemMaintenenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceDateCallback implements Function2<Object, Object, Unit> {

    @Override
    public final Unit invoke(Object startDay, Object endDay) {
        String start = (String) startDay;
        String end = (String) endDay;
        SystemMaintenenceActivity.maintenanceCode = start;
        SystemMaintenenceActivity.maintenanceMessage = end;
        return Unit.INSTANCE;
    }

}
