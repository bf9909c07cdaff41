package app.push;

import com.facebook.login.j_2;
import com.google.android.gms.tasks.Task;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import ig.Intrinsics;

import z6.d_2;

/**
 * Task completion callback that hands the finished task to the SDK through requestSdk, but only
 * when the check on the task passes.
 */
public final class SdkTokenListener implements d_2 {
    public final void onComplete(Task task) {
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.f(task, "task");
        if (task.n()) {
            SFMCSdk.Companion.requestSdk(new j_2(task));
        }
    }
}
