/*
 * Runs one of two view updates chosen by kind: kind 0 repaints the email line of a
 * PersonalInfoFragment, any other kind asks a CarParkingFragment to update its button state.
 */
package app.account.ui;

import app.databinding.FormBinding;
import app.parking.CarParkingFragment;
import app.base.BaseFragment;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class ColorAction implements Function0<Unit> {
    public final int kind;
    /**
     * target must match the kind: it is cast to PersonalInfoFragment for 0 and to
     * CarParkingFragment otherwise, so a mismatch throws ClassCastException.
     */
    public final BaseFragment target;

    public ColorAction(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                ((CarParkingFragment)this.target).updateButtonState();
                return Unit.INSTANCE;
            }
            case 0: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment)this.target;
                FormBinding formBinding = personalInfoFragment.binding;
                Intrinsics.checkNotNull(formBinding);
                formBinding.lineEmail.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, personalInfoFragment));
                return Unit.INSTANCE;
            }
        }
    }
}
