/*
 * Reacts to error events by signing the user out. For either the member-session-expired event or
 * the access-token-expired event, it clears the stored names, refresh and account tokens, social
 * account ids, user info and rate. It then finishes MainActivity and starts a new one. Any other
 * event is ignored.
 */
package app.callback;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;

import listener.ErrorMsgListener;

public final class SessionEventHandler implements ErrorMsgListener {
    public final MainActivity activity;

    public SessionEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorMsg(String event) {
        // event must not be null, because equals is called on it.
        boolean expired = event.equals("member_session_expired");

        MainActivity mainActivity = this.activity;
        String userInfo = "user_info";
        String empty = "";

        if (expired) {
            // Names, tokens and ids are overwritten with empty strings, while user_info and
            // userRate are set to null.
            SharedPrefsHelper.saveValue(empty, "user_lastName");
            SharedPrefsHelper.saveValue(empty, "user_first_name");
            SharedPrefsHelper.saveValue(empty, "user_refresh_token_to_refresh");

            SharedPrefsHelper.saveValue(empty, "user_facebook_id");
            SharedPrefsHelper.saveValue(empty, "user_open_id");
            SharedPrefsHelper.saveValue(empty, "user_union_id");
            SharedPrefsHelper.saveValue(empty, "user_instagram_id");

            SharedPrefsHelper.saveValue(null, userInfo);
            SharedPrefsHelper.saveValue(empty, "user_account_token");
            SharedPrefsHelper.saveValue(null, "userRate");

            // The current activity is finished before the replacement starts, so the old
            // MainActivity is removed and a fresh one takes its place.
            mainActivity.finish();
            Intent intent = new Intent(mainActivity, MainActivity.class);
            mainActivity.startActivity(intent);
            return;
        }

        // Only reached when the event is not member_session_expired. This second event clears the
        // same keys in the same order.
        boolean tokenExpired = event.equals("login_radius_access_token_expired_error_message");
        if (!tokenExpired) {
            return;
        }

        SharedPrefsHelper.saveValue(empty, "user_lastName");
        SharedPrefsHelper.saveValue(empty, "user_first_name");
        SharedPrefsHelper.saveValue(empty, "user_refresh_token_to_refresh");

        SharedPrefsHelper.saveValue(empty, "user_facebook_id");
        SharedPrefsHelper.saveValue(empty, "user_open_id");
        SharedPrefsHelper.saveValue(empty, "user_union_id");
        SharedPrefsHelper.saveValue(empty, "user_instagram_id");

        SharedPrefsHelper.saveValue(null, userInfo);
        SharedPrefsHelper.saveValue(empty, "user_account_token");
        SharedPrefsHelper.saveValue(null, "userRate");

        mainActivity.finish();
        Intent intent2 = new Intent(mainActivity, MainActivity.class);
        mainActivity.startActivity(intent2);
    }
}
