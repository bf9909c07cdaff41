/*
 * Sets the settings screen's personalized switch to the checked value captured at construction.
 * The binding must be present when this is invoked, because checkNotNull throws if the fragment's
 * binding is null.
 */
package app.account.ui;

import app.databinding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetCheckedCallback
implements
    Function0
{
    public final boolean checked;
    public final AccountSettingsFragment owner;

    public SetCheckedCallback(AccountSettingsFragment accountSettingsFragment, boolean bl) {
        this.owner = accountSettingsFragment;
        this.checked = bl;
    }

    @Override
    public final Object invoke() {
        SettingsBinding settingsBinding = owner.binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.personalizedSwitch.setChecked(checked);
        return Unit.INSTANCE;
    }
}
