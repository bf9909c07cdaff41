/*
 * Watches a Boolean. When it turns true while the stored user_session_id_error flag is set, it
 * opens ErrorMsgActivity with the member_session_expired message and HTTP code 400.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.weiget.ErrorMsgActivity;

import com.melbelix.app.application.LandApplication;

public final class SessionExpiredObserver implements Observer<Boolean> {
    @Override
    public final void onChanged(Boolean obj) {
        Boolean it = obj;
        int defaultState = MainActivity.DEFAULT_STATE;

        // Unboxing a null value here throws NullPointerException; false does nothing.
        if (it) {
            String sessionExpired = "user_session_id_error";
            if (SharedPrefsHelper.prefs.getBoolean(sessionExpired, false)) {
                LandApplication.Companion holder = LandApplication.Companion;
                Context context = LandApplication.Companion.getContext();
                Intent intent = new Intent(context, ErrorMsgActivity.class);
                // The activity is started from the application context rather than an Activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("msgContent", "member_session_expired");
                intent.putExtra("httpCode", 400);

                LandApplication.Companion.getContext().startActivity(intent);
            }
        }
    }
}
