/*
 * Clears the stored session when invoked with a flag equal to FALSE. Every saved user field is
 * blanked or nulled, the host activity is finished and MainActivity is started again. Any other
 * flag, including TRUE, leaves everything untouched.
 */
package app.account.ui;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutCallback
implements
    Function0
{
    public final Boolean flag;
    public final AccountSettingsFragment owner;

    public LogoutCallback(Boolean bl, AccountSettingsFragment accountSettingsFragment) {
        this.flag = bl;
        this.owner = accountSettingsFragment;
    }

    @Override
    public final Object invoke() {
        int mode = AccountSettingsFragment.DEFAULT_MODE;
        Boolean bl = Boolean.FALSE;
        // equals is called on flag itself, so flag must be non-null or this throws.
        if (flag.equals(bl)) {
            SharedPrefsHelper.saveValue("", "user_lastName");
            SharedPrefsHelper.saveValue("", "user_first_name");
            SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
            SharedPrefsHelper.saveValue("", "user_facebook_id");
            SharedPrefsHelper.saveValue("", "user_open_id");
            SharedPrefsHelper.saveValue("", "user_union_id");
            SharedPrefsHelper.saveValue("", "user_instagram_id");
            // user_info, the record the MainFragment click listeners pass to isLoggedIn, is saved
            // as null rather than as an empty string.
            SharedPrefsHelper.saveValue(null, "user_info");
            SharedPrefsHelper.saveValue("", "user_account_token");
            SharedPrefsHelper.saveValue(null, "userRate");
            // The new MainActivity is started from the fragment after its host activity has been
            // asked to finish.
            AccountSettingsFragment accountSettingsFragment = owner;
            accountSettingsFragment.getHostActivity().finish();
            accountSettingsFragment.startActivity(new Intent(accountSettingsFragment.getHostActivity(), MainActivity.class));
        }
        return Unit.INSTANCE;
    }
}
