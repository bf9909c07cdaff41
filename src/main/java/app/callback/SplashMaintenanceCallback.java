/*
 * Decides where the splash screen goes after a maintenance check. When maintenance is on, it
 * formats the window's start and end through MaintenanceDateCallback, which stores them on the
 * maintenance activity. It then opens that activity and finishes the splash; otherwise it calls
 * navigateNext.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import com.melbelix.app.activity.SplashActivity;
import com.melbelix.app.activity.SystemMaintenenceActivity;
import com.melbelix.baselib.bean.MaintananceBean;

import app.device.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashMaintenanceCallback implements Function2 {
    public final SplashActivity splashActivity;

    public SplashMaintenanceCallback(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public final Object invoke(Object isUnderMaintenanceObj, Object maintanance) {
        boolean isUnderMaintenance = (Boolean) isUnderMaintenanceObj;
        MaintananceBean maintananceBean = (MaintananceBean) maintanance;
        SplashActivity splashActivity = this.splashActivity;

        if (isUnderMaintenance) {
            // 显示维护页面
            AppHelpersKt.formatDateRange(
                    maintananceBean.getStart(),
                    maintananceBean.getEnd(),
                    new MaintenanceDateCallback()
            );
            Context context = splashActivity;
            Intent intent = new Intent(context, SystemMaintenenceActivity.class);
            context.startActivity(intent);
            // Finishing the splash keeps back from returning to it from the maintenance screen.
            splashActivity.finish();
        } else {
            // 正常流程
            splashActivity.navigateNext();
        }

        return Unit.INSTANCE;
    }

}
