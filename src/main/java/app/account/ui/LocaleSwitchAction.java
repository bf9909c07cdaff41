/*
 * Switches the app language to the "tw" tag with Locale.TRADITIONAL_CHINESE, then finishes the
 * host activity and starts MainActivity from the settings fragment, so the app comes back in a new
 * activity after the change.
 */
package app.account.ui;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Locale;

public final class LocaleSwitchAction implements Function0<Unit> {
    public final AccountSettingsFragment fragment;

    public LocaleSwitchAction(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Unit invoke() {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        HostActivity hostActivity = accountSettingsFragment.getHostActivity();
        Locale locale = Locale.TRADITIONAL_CHINESE;
        LocaleHelper.changeLanguage(hostActivity, "tw", locale, Boolean.TRUE);
        // finish runs before startActivity; both use the host activity fetched from the same
        // fragment.
        accountSettingsFragment.getHostActivity().finish();
        accountSettingsFragment.startActivity(new Intent(accountSettingsFragment.getHostActivity(), MainActivity.class));
        return Unit.INSTANCE;
    }
}
