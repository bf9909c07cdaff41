/*
 * Opens the add-plate dialog from CarPlatesFragment when the add control is tapped, unless four or
 * more plates already exist.
 */
package app.account.ui;

import android.view.View;

import app.dialog.AddCardPlateDialog;

public final class PlateAddClickListener implements View.OnClickListener {
    public final CarPlatesFragment owner;

    public PlateAddClickListener(CarPlatesFragment carPlatesFragment) {
        this.owner = carPlatesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CarPlatesFragment this$0 = this.owner;
        // The cutoff of 4 matches PlatesCallback, which hides the top bar's right item at the same
        // count.
        if (this$0.plateCount >= 4) {
            return;
        }
        new AddCardPlateDialog(this$0.getHostActivity(), new ProviderHolder(this$0)).show();
    }
}
