/*
 * Callback that, for kind 0, triggers back-press handling on a PersonalInfoFragment's host
 * activity, and for any other kind turns the divider of a RegisterSetPasswordFragment's form grey.
 */
package app.account.ui;

import com.melbelix.app.R;
import app.base.BaseFragment;
import extensions.ObjectUtils;

import app.databinding.PaymentBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionTask implements Function0<Unit> {
   public final int kind;
    public final BaseFragment target;

    public ViewActionTask(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                BaseFragment frag = (PersonalInfoFragment) target;
                int resultNone = PersonalInfoFragment.RESULT_NONE;
                frag.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so target must be a RegisterSetPasswordFragment
            // with a live binding, or the cast or the null check throws.
            default -> {
                RegisterSetPasswordFragment fragment = (RegisterSetPasswordFragment) target;
                PaymentBaseBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.mDividerView.setBackgroundColor(ObjectUtils.colorOf(R.color.color_9E9E9E, fragment));
                return Unit.INSTANCE;
            }
        }
    }

}
