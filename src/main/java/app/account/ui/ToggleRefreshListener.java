/*
 * Any checked change on the attached button makes PiplConsentFragment recompute its confirm
 * enabled state, ignoring the new value; it behaves the same as RefreshToggleListener.
 */
package app.account.ui;

import android.widget.CompoundButton;

public final class ToggleRefreshListener implements CompoundButton.OnCheckedChangeListener {

    public final PiplConsentFragment owner;

    public ToggleRefreshListener(PiplConsentFragment owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.owner.updateConfirmEnabled();
    }
}
