/*
 * When its flag is TRUE, wipes the stored user identity from SharedPrefsHelper, finishes the host
 * activity and starts MainActivity. With FALSE it does nothing.
 */
package app.wallet.filter;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutHandler implements Function0<Unit> {
    /**
     * Must be non-null, since clearSession calls equals on it.
     */
    public final Boolean confirmed;
    public final BespokeDollarsFragment fragment;

    public LogoutHandler(Boolean confirmed, BespokeDollarsFragment bespokeDollarsFragment) {
        this.confirmed = confirmed;
        this.fragment = bespokeDollarsFragment;
    }

    @Override
    public final Unit invoke() {
        return clearSession(this.confirmed, this.fragment);
    }

    private static Unit clearSession(Boolean bool, BespokeDollarsFragment bespokeDollarsFragment) {
        if (bool.equals(Boolean.TRUE)) {
            // Name, token and social ids are overwritten with empty strings, while user_info and
            // userRate below are set to null.
            SharedPrefsHelper.saveValue("", "user_lastName");
            SharedPrefsHelper.saveValue("", "user_first_name");
            SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
            SharedPrefsHelper.saveValue("", "user_facebook_id");
            SharedPrefsHelper.saveValue("", "user_open_id");
            SharedPrefsHelper.saveValue("", "user_union_id");
            SharedPrefsHelper.saveValue("", "user_instagram_id");
            SharedPrefsHelper.saveValue(null, "user_info");
            SharedPrefsHelper.saveValue("", "user_account_token");
            SharedPrefsHelper.saveValue(null, "userRate");
            // The host activity is finished first. The fragment then starts MainActivity, using
            // that activity as the Intent's context.
            bespokeDollarsFragment.getHostActivity().finish();
            bespokeDollarsFragment.startActivity(new Intent(bespokeDollarsFragment.getHostActivity(), MainActivity.class));
        }
        return Unit.INSTANCE;
    }
}
