/*
 * When the user confirms the dialog, reads the password typed in CheckSureAccountFragment, shows a
 * loading dialog and sends a verify-password request through the fragment's ProfileCodeViewModel.
 * The response goes to a ContentHandler tied to the owner fragment's view lifecycle, with an
 * ActionDispatcher of kind 2 as the follow-up step. Cancel does nothing, so dismissing leaves the
 * input and state untouched.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;

import app.callback.ActionDispatcher;
import app.dialog.ConfirmDialog2;
import app.databinding.TopBarEditBinding;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ContentHandler;
import app.viewmodel.ProfileCodeViewModel;
import app.viewmodel.WithdrawVerifyPasswordFetch;

import com.melbelix.baselib.utils.LoadingDialogHelper;

public final class PasswordConfirmCallback implements ConfirmDialog2.DialogCallback {
    public final CheckSureAccountFragment fragment;

    public PasswordConfirmCallback(CheckSureAccountFragment checkSureAccountFragment) {
        this.fragment = checkSureAccountFragment;
    }

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public final void cancel() {
    }

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public final void onConfirm() {
        int i = CheckSureAccountFragment.INITIAL_VALUE;
        CheckSureAccountFragment checkSureAccountFragment = this.fragment;
        ProfileCodeViewModel viewModel = checkSureAccountFragment.getViewModel();
        // The lifecycle owner comes from the owner fragment's view, so the response handling is
        // scoped to that view's lifecycle rather than this fragment's.
        LifecycleOwner viewLifecycleOwner = checkSureAccountFragment.getOwnerFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        HostActivity hostActivity = checkSureAccountFragment.getHostActivity();
        TopBarEditBinding topBarEditBinding = checkSureAccountFragment.binding;
        Intrinsics.checkNotNull(topBarEditBinding);
        // The text is read at confirm time, so whatever is in the field then, including an empty
        // string, is sent as the password.
        String password = topBarEditBinding.inputEdit.getText().toString();
        ActionDispatcher actionDispatcher = new ActionDispatcher(checkSureAccountFragment, 2);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(password, "password");
        // The loading dialog is shown before the request is sent; this callback does not hide it.
        LoadingDialogHelper.show(viewModel.getUiHelper(), hostActivity);
        viewModel.sendBaseResponseRequest(new WithdrawVerifyPasswordFetch(password, viewModel, null), new ContentHandler(viewModel, viewLifecycleOwner, actionDispatcher));
    }
}
