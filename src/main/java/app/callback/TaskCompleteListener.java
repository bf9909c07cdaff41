package app.callback;

import com.google.android.gms.tasks.Task;
import com.melbelix.app.activity.MainActivity;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import ig.Intrinsics;

/**
 * The target type depends on the entry point: b needs an x.b_2, and onComplete needs a
 * MainActivity.
 */
public final class TaskCompleteListener implements z6.d_2, ih.u_2.b_2, m1.b_2.c_2 {
    public final Object target;

    public TaskCompleteListener(Object target) {
        this.target = target;
    }

    @Override
    public Object b(m1.b_2.a_2 completer) {
        x.b_2 control = (x.b_2) this.target;

        String content = "clearCaptureRequestOptions";
        // Work is posted to the control's executor. The returned label is only a description
        // string.
        control.d.execute(new com.facebook.login.widget.d_2(2, control, completer));

        return content;
    }

    @Override
    public void onComplete(Task task) {
        MainActivity activity = (MainActivity) this.target;
        int defaultState = MainActivity.DEFAULT_STATE;

        Intrinsics.checkNotNullParameter(task, "task");
        // The SDK is requested only when task.n() returns true. Otherwise the completed task is
        // ignored.
        if (task.n()) {
            SFMCSdk.Companion.requestSdk(new com.facebook.login.h_2(task, activity));
        }
    }
}
