/*
 * Kotlin no-argument callback that paints the second divider in the password-setup fragment's
 * binding with the gray color resource. It must run only while that binding exists.
 */
package app.account.ui;

import com.melbelix.app.R;
import app.databinding.PaymentBaseBinding;
import extensions.ObjectUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Sets the background color to a gray color resource.
public final class BackgroundColorInvoker implements Function0<Unit> {

    public final RegisterSetPasswordFragment fragment;

    public BackgroundColorInvoker(RegisterSetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        RegisterSetPasswordFragment fragment = this.fragment;
        PaymentBaseBinding target = fragment.binding;
        // The binding is null outside the view's lifetime, and checkNotNull then throws
        // NullPointerException instead of skipping the update.
        Intrinsics.checkNotNull(target);
        int color = ObjectUtils.getColor(R.color.color_9E9E9E, fragment);
        target.mDividerSecond.setBackgroundColor(color);
        return Unit.INSTANCE;
    }
}
