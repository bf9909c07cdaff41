/*
 * Three roles share the one target field. It is a Firebase ComponentFactory that builds the
 * heart-beat controller, a push-module listener that registers a completed Task's string result as
 * the push token, and a permission Action that sends the user to this app's system settings page
 * with an explanatory toast.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.Executor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import app.parking.ParkingDetailTabFragment;

import com.yanzhenjie.permission.Action;

/**
 * Multi-role class: target must be a Task for ready and a ParkingDetailTabFragment
 * for execute. A mismatch throws ClassCastException.
 */
public final class SettingsActionHandler implements PushModuleReadyListener, Action, ComponentFactory {
    public final Object target;

    public SettingsActionHandler(Object obj) {
        this.target = obj;
    }

    public final Object create(ComponentContainer container) {
        // The heart-beat controller as Firebase's own component builds it from the container.
        return DefaultHeartBeatController.component().getFactory().create(container);
    }

    /**
     * SdkTokenListener builds this only after the task succeeded, so getResult returns rather than
     * throwing; the result is then cast to String.
     */
    public final void ready(PushModuleInterface pushModuleInterface) {
        Task task = (Task) this.target;
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(pushModuleInterface, "it");
        pushModuleInterface.getPushMessageManager().setPushToken((String) task.getResult());
    }

    @Override
    public void onAction(Object data) {
        Object[] objArr = new Object[1];
        ParkingDetailTabFragment parkingDetailTabFragment = (ParkingDetailTabFragment) this.target;
        // For example, package com.example.app gives "package:com.example.app", which opens the
        // app's details page in system settings; NEW_TASK starts it in its own task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + parkingDetailTabFragment.getHostActivity().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        parkingDetailTabFragment.startActivity(intent);
        AppCompatActivity activity = parkingDetailTabFragment.getHostActivity();
        String string = parkingDetailTabFragment.getHostActivity().getBaseContext().getString(R.string.error_camera_access);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        objArr[0] = parkingDetailTabFragment.getHostActivity().getBaseContext().getString(R.string.app_name);
        // The error string is a format with the app name as its one argument; objArr is copied
        // into a new one-element array before formatting, and the toast uses the long duration.
        Toast.makeText(activity, String.format(string, Arrays.copyOf(objArr, 1)), Toast.LENGTH_LONG).show();
    }
}
