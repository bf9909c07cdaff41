/*
 * Callback that closes an UpdatePasswordFragment by sending a back press to the fragment's host
 * activity, so the activity's own back handling decides where the user lands.
 */
package app.account.ui;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitInvokeAction implements Function0<Unit> {
    public final UpdatePasswordFragment fragment;

    public ExitInvokeAction(UpdatePasswordFragment updatePasswordFragment) {
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final Unit invoke() {
        int i = UpdatePasswordFragment.NO_FLAG;
        AppCompatActivity activity = this.fragment.getHostActivity();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
