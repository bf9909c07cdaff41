/*
 * Callback that paints the divider3 view of a RegisterThreeFragment form with the color_9E9E9E
 * resource and returns Unit.
 */
package app.account.ui;

import app.databinding.FormBinding2;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class BackgroundTintAction implements Function0<Unit> {
    public final RegisterThreeFragment fragment;

    public BackgroundTintAction(RegisterThreeFragment registerThreeFragment) {
        this.fragment = registerThreeFragment;
    }

    @Override
    public final Unit invoke() {
        RegisterThreeFragment registerThreeFragment = this.fragment;
        FormBinding2 formBinding2 = registerThreeFragment.binding;
        // A null binding makes checkNotNull throw a NullPointerException before the divider is
        // changed, so the fragment's binding must be set when this runs.
        Intrinsics.checkNotNull(formBinding2);
        formBinding2.divider3.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, registerThreeFragment));
        return Unit.INSTANCE;
    }
}
