/*
 * Works as a single callback whose behaviour depends on the kind given at construction. Kind 0
 * stores a verification Message on a RegisterViewModel and closes its loading UI. Kind 1 passes an
 * account status string to SessionHelper with a LoginFragment's host activity. Any other kind
 * stores a chosen country on a RegisterThreeFragment and revalidates its form. invoke casts both
 * the target and the value to the types that branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.viewmodel;

import app.account.ui.LoginFragment;
import app.account.ui.RegisterThreeFragment;
import app.device.SessionHelper;
import com.melbelix.baselib.network.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionHandler implements Function1<Object, Unit> {
    public final int kind; // 0 = verification, 1 = login, otherwise registration
    public final Object target;

    public ActionHandler(Object target, int action) {
        this.kind = action;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RegisterViewModel viewModel = (RegisterViewModel) target;
                Message message = (Message) value;
                viewModel.verificationLiveData.setValue(message);
                viewModel.getUiHelper().dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) target;
                String status = (String) value;
                // A null status throws NullPointerException here, before SessionHelper is reached.
                Intrinsics.checkNotNullParameter(status, "it");
                SessionHelper.handleAccountStatus(fragment.getHostActivity(), status);
                return Unit.INSTANCE;
            }
            default: {
                RegisterThreeFragment fragment = (RegisterThreeFragment) target;
                String selected = (String) value;
                Intrinsics.checkNotNullParameter(selected, "it");
                fragment.country = selected;
                // Validation is skipped while the fragment is loading, but the country is stored
                // either way.
                if (!fragment.isLoading()) {
                    fragment.validateForm();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
