/*
 * Makes PersonalInfoFragment's top bar focusable when invoked but does not request focus itself.
 * The fragment's binding must be set, or checkNotNull throws.
 */
package app.account.ui;

import app.databinding.FormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the top bar of PersonalInfoFragment focusable.
 */
public final class RequestFocusAction implements Function0<Unit> {
    public final PersonalInfoFragment host;

    public RequestFocusAction(PersonalInfoFragment personalInfoFragment) {
        this.host = personalInfoFragment;
    }

    @Override
    public final Unit invoke() {
        FormBinding formBinding = this.host.binding;
        Intrinsics.checkNotNull(formBinding);
        formBinding.topBar.setFocusable(true);
        return Unit.INSTANCE;
    }

}
