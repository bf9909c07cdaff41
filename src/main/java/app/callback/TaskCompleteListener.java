package app.callback;

import com.google.android.gms.tasks.Task;
import com.melbelix.app.activity.MainActivity;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * onComplete needs a MainActivity as the target.
 */
public final class TaskCompleteListener implements OnCompleteListener<String> {
    public final Object target;

    public TaskCompleteListener(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        MainActivity activity = (MainActivity) this.target;
        int defaultState = MainActivity.DEFAULT_STATE;

        Intrinsics.checkNotNullParameter(task, "task");
        // The SDK is requested only when task.isSuccessful() returns true. Otherwise the completed task is
        // ignored.
        if (task.isSuccessful()) {
            SFMCSdk.Companion.requestSdk(sdk -> sdk.mp(new PushTokenReadyListener(task, activity)));
        }
    }
}
