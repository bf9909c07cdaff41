/*
 * Signs the user out locally by blanking the stored name, token, social id, user info and rate
 * entries, then swaps the current screen for a LoginFragment prefilled with the given phone
 * country and phone.
 */
package app.account.ui;

import com.melbelix.app.utils.SharedPrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSessionAction implements Function0<Unit> {
    public final UpdatePasswordFragment fragment;
    public final String phoneCountry;
    public final String phone;

    public ClearSessionAction(UpdatePasswordFragment updatePasswordFragment, String string2, String string3) {
        this.fragment = updatePasswordFragment;
        this.phoneCountry = string2;
        this.phone = string3;
    }

    @Override
    public final Unit invoke() {
        // Text entries are overwritten with an empty string and the user_info and userRate entries
        // with null; all of this happens before the login fragment is created.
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
        String string2 = LoginFragment.lastLoginPhone;
        LoginFragment loginFragment = LoginFragment.Companion.newInstance(this.phoneCountry, this.phone, true);
        this.fragment.replaceFragment(loginFragment, false);
        return Unit.INSTANCE;
    }
}
