/*
 * Bundles four Function0 callbacks for different account screens and chooses one by the int code
 * given at construction. The owner is cast to the fragment type that code expects. Codes 0 and 3
 * or higher go back through the host activity. Code 1 switches the language to simplified Chinese
 * and restarts MainActivity, and code 2 paints the re-enter-password underline black.
 */
package app.account.ui;

import android.content.Intent;
import android.graphics.Color;

import base.HostActivity;

import app.account.WithdrawAccountFragment;

import app.base.BaseFragment;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class CallbackRouter implements Function0<Unit> {
    public final int kind;
    public final BaseFragment owner;

    public CallbackRouter(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                CarPlatesFragment this$0 = (CarPlatesFragment) baseFragment;
                this$0.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                AccountSettingsFragment this$02 = (AccountSettingsFragment) baseFragment;
                HostActivity hostActivity = this$02.getHostActivity();
                Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
                Intrinsics.checkNotNullExpressionValue(SIMPLIFIED_CHINESE, "SIMPLIFIED_CHINESE");
                // The language changes before finish() and the new MainActivity start, so the
                // fresh activity is created with the zh locale already set and the old host is not
                // left behind it.
                LocaleHelper.changeLanguage(hostActivity, "zh", SIMPLIFIED_CHINESE, Boolean.TRUE);
                this$02.getHostActivity().finish();
                this$02.startActivity(new Intent(this$02.getHostActivity(), MainActivity.class));
                return Unit.INSTANCE;
            case 2:
                UpdatePasswordFragment this$03 = (UpdatePasswordFragment) baseFragment;
                // getBinding() must still return a binding, so this only works while the view
                // exists; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(this$03.getBinding());
                this$03.getBinding().reEnterPwdUnderline.setBackgroundColor(Color.parseColor("#000000"));
                return Unit.INSTANCE;
            // Every code other than 0, 1 and 2 arrives here, so a mismatched owner fails at this
            // cast.
            default:
                WithdrawAccountFragment this$04 = (WithdrawAccountFragment) baseFragment;
                this$04.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
