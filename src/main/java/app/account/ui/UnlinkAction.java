/*
 * Holds two Function0 callbacks in one class and picks one by an int code. Code 0 runs once
 * LoginFacebookCallback's profile-code request calls back. It marks Facebook as unlinked on
 * LinkedAccountFragment, refreshes its UI and shows a confirm dialog naming Facebook. Any other
 * code makes RegisterOneFragment go back.
 */
package app.account.ui;

import app.device.AppHelpersKt;

import app.base.BaseFragment;

import com.melbelix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class UnlinkAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment owner;

    public UnlinkAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                LinkedAccountFragment this$0 = (LinkedAccountFragment) baseFragment;
                this$0.facebookLinked = false;
                this$0.updateFacebookUi();
                // The message is a format string whose single argument is the localized Facebook
                // label, both resolved from the host activity's base context.
                String string = this$0.getHostActivity().getBaseContext().getString(R.string.linked_accounts_unlink_toast_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Object[] objArr = new Object[1];
                objArr[0] = this$0.getHostActivity().getBaseContext().getString(R.string.linked_accounts_facebook);
                // The dialog comes only after the flag and UI update above, so the screen already
                // shows the unlinked state when the message appears.
                AppHelpersKt.showConfirmDialog(String.format(string, Arrays.copyOf(objArr, 1)), false, new NoopAction());
                return Unit.INSTANCE;
            // Every code other than 0 arrives here, and the owner must be a RegisterOneFragment or
            // the cast throws.
            default:
                RegisterOneFragment this$02 = (RegisterOneFragment) baseFragment;
                this$02.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
