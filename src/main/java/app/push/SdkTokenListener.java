/*
 * Listens for a Task whose result becomes the push token. Only on success does it request the
 * Marketing Cloud SDK and pass sdk.mp a SettingsActionHandler holding the task; a failed task is
 * dropped with no action.
 */
package app.push;

import com.google.android.gms.tasks.Task;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;

public final class SdkTokenListener implements OnCompleteListener {
    public final void onComplete(Task task) {
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            SFMCSdk.Companion.requestSdk(sdk -> sdk.mp(new SettingsActionHandler(task)));
        }
    }
}
