/*
 * Runs when the user confirms a two-button dialog on LinkedAccountFragment. It asks the view model
 * for a profile code under the facebook key and passes UnlinkAction code 0 as the callback, which
 * then marks Facebook as unlinked.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;

import app.dialog.TwoButtonDialog;
import app.viewmodel.ProfileCodeViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFacebookCallback implements TwoButtonDialog.TwoButtonListener {
    public final LinkedAccountFragment owner;

    public LoginFacebookCallback(LinkedAccountFragment linkedAccountFragment) {
        this.owner = linkedAccountFragment;
    }

    @Override // app.dialog.TwoButtonDialog.TwoButtonListener
    public final void onConfirm() {
        LinkedAccountFragment this$0 = this.owner;
        ProfileCodeViewModel2 viewModel = this$0.getViewModel();
        // The host fragment's view lifecycle owner is passed to the request, not this fragment's
        // own, and the Kotlin check throws if it is null.
        LifecycleOwner viewLifecycleOwner = this$0.getHostFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        viewModel.requestProfileCode(viewLifecycleOwner, this$0.getHostActivity(), "facebook", new UnlinkAction(this$0, 0));
    }
}
