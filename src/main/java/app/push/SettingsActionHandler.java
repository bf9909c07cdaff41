package app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.melbelix.app.R;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import i.d_2;

import ig.Intrinsics;

import j9.h_2;

import java.util.Arrays;
import java.util.concurrent.Executor;

import q8.e_2;
import q8.y_2;
import q8.z_2;

import z8.f_2;

import app.parking.ParkingDetailTabFragment;

import app.permission.PermissionAction;

/**
 * Multi-role class: target must be a y_2 for a, a Task for ready and a ParkingDetailTabFragment
 * for execute. A mismatch throws ClassCastException.
 */
public final class SettingsActionHandler implements PushModuleReadyListener, PermissionAction, e_2 {
    public final Object target;

    public SettingsActionHandler(Object obj) {
        this.target = obj;
    }

    public final Object a(z_2 container) {
        y_2 qualified = (y_2) this.target;
        // The qualified key in target picks which Executor the container supplies to the new
        // instance.
        return new z8.e_2((Context) container.a(Context.class), ((FirebaseApp) container.a(FirebaseApp.class)).c(), container.f(y_2.a(f_2.class)), container.c(h_2.class), (Executor) container.e(qualified));
    }

    public final void ready(PushModuleInterface pushModuleInterface) {
        Task task = (Task) this.target;
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.f(pushModuleInterface, "it");
        // The task's result must be a String, or the cast throws before the token reaches the push
        // manager.
        pushModuleInterface.getPushMessageManager().setPushToken((String) task.j());
    }

    @Override
    public void execute() {
        Object[] objArr = new Object[1];
        ParkingDetailTabFragment parkingDetailTabFragment = (ParkingDetailTabFragment) this.target;
        // Opens this app's own details page in system settings, where camera permission can be
        // granted by hand.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + parkingDetailTabFragment.n().getPackageName()));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        parkingDetailTabFragment.startActivity(intent);
        d_2 activity = parkingDetailTabFragment.n();
        String string = parkingDetailTabFragment.n().getBaseContext().getString(R.string.error_camera_access);
        Intrinsics.e(string, "getString(...)");
        objArr[0] = parkingDetailTabFragment.n().getBaseContext().getString(R.string.app_name);
        // error_camera_access must hold exactly one format placeholder, which app_name fills; 1 is
        // Toast.LENGTH_LONG.
        Toast.makeText(activity, String.format(string, Arrays.copyOf(objArr, 1)), 1).show();
    }
}
