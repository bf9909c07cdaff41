/*
 * Callback that paints the credit card line of a PersonalInfoFragment form with the color_9E9E9E
 * resource and returns Unit.
 */
package app.account.ui;

import app.databinding.FormBinding;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class BackgroundColorAction implements Function0<Unit> {
    public final PersonalInfoFragment owner;

    public BackgroundColorAction(PersonalInfoFragment personalInfoFragment) {
        this.owner = personalInfoFragment;
    }

    @Override
    public final Unit invoke() {
        PersonalInfoFragment personalInfoFragment = this.owner;
        FormBinding formBinding = personalInfoFragment.binding;
        // The fragment's binding must exist when this runs; a null binding throws a
        // NullPointerException here, before any view is touched.
        Intrinsics.checkNotNull(formBinding);
        formBinding.lineCreditCard.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, personalInfoFragment));
        return Unit.INSTANCE;
    }
}
