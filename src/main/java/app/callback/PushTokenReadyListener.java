/*
 * Once the push module is ready, hands it the token produced by the given task and reads it back,
 * logging only that a token is set and never its value.
 */
package app.callback;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.melbelix.app.activity.MainActivity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class PushTokenReadyListener implements PushModuleReadyListener {
    public final Task task;
    public final MainActivity mainActivity;

    public PushTokenReadyListener(Task task, MainActivity activity) {
        this.task = task;
        this.mainActivity = activity;
    }

    @Override
    public final void ready(PushModuleInterface pushModule) {
        // getResult needs the task to have finished successfully; otherwise it throws.
        pushModule.getPushMessageManager().setPushToken(
                (String) task.getResult());
        String pushToken = pushModule.getPushMessageManager().getPushToken();

        if (pushToken != null) {
            Log.d("TOKEN", "push token set");
        }
    }
}
