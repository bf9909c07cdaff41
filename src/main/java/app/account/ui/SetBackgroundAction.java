/*
 * Sets RegisterThreeFragment's second divider to the color_9E9E9E resource colour, resolved
 * through ObjectUtils.getColor with the fragment. The binding must be set, or checkNotNull throws.
 */
package app.account.ui;

import extensions.ObjectUtils;
import app.databinding.FormBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the second divider of RegisterThreeFragment to the grey colour.
 */
public final class SetBackgroundAction implements Function0<Unit> {
    /**
     * Fragment whose binding is read on every call.
     */
    public final RegisterThreeFragment fragment;

    public SetBackgroundAction(RegisterThreeFragment registerThreeFragment) {
        this.fragment = registerThreeFragment;
    }

    @Override
    public final Unit invoke() {
        FormBinding2 formBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(formBinding2);
        formBinding2.divider2.setBackgroundColor(ObjectUtils.getColor(com.melbelix.app.R.color.color_9E9E9E, this.fragment));
        return Unit.INSTANCE;
    }

}
