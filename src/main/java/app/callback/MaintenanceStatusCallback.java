/*
 * Reacts to a maintenance check on the maintenance screen. When the first argument is false the
 * screen moves on with navigateNext; when it is true nothing happens and the screen stays shown.
 */
package app.callback;

import com.melbelix.app.activity.SystemMaintenenceActivity;
import com.melbelix.baselib.bean.MaintananceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceStatusCallback implements Function2<Object, Object, Unit> {
    public final SystemMaintenenceActivity maintenanceActivity;

    public MaintenanceStatusCallback(SystemMaintenenceActivity activity) {
        this.maintenanceActivity = activity;
    }

    @Override
    public final Unit invoke(Object isUnderMaintenanceObj, Object maintanance) {
        // Unboxing means a null first argument throws NullPointerException.
        boolean isUnderMaintenance = (Boolean) isUnderMaintenanceObj;
        MaintananceBean maintananceBean = (MaintananceBean) maintanance;

        if (!isUnderMaintenance) {
            maintenanceActivity.navigateNext();
        }

        return Unit.INSTANCE;
    }

}
