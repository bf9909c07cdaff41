/*
 * A no-argument callback for one of two hosts picked by kind. Kind 0 runs after personal info is
 * saved: it posts TRUE on the "updateInfoSuccess" bus channel, then either restarts MainActivity
 * or goes back. Any other kind sets ResetPasswordFragment's footer divider to black.
 */
package app.account.ui;

import android.content.Intent;
import android.graphics.Color;

import app.base.BaseFragment;
import app.databinding.BaseFormBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: announces updated personal info and leaves PersonalInfoFragment.
 * Other kinds: sets the footer divider of ResetPasswordFragment to black.
 */
public final class UpdateInfoHandler implements Function0<Unit> {
    public final int kind;
    /**
     * Cast in invoke to PersonalInfoFragment or ResetPasswordFragment, depending on kind.
     */
    public final BaseFragment host;

    public UpdateInfoHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override // Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                PersonalInfoFragment this$0 = (PersonalInfoFragment) this.host;
                Boolean bool = Boolean.FALSE;
                // Posted before leaving, so observers hear of the update whichever exit is taken.
                LiveEventBus.get("updateInfoSuccess").post(Boolean.TRUE);
                int i = PersonalInfoFragment.RESULT_NONE;
                if (!this$0.shouldCheckMandatoryField) {
                    if (bool.equals(true)) {
                        this$0.logoutAndRestart();
                    } else {
                        // The host activity handles back, as for a normal screen exit.
                        this$0.getHostActivity().onBackPressed();
                    }
                } else {
                    // When mandatory fields were being checked, the activity is finished and
                    // MainActivity is started afresh instead of going back.
                    this$0.getHostActivity().finish();
                    this$0.startActivity(new Intent(this$0.getHostActivity(), MainActivity.class));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResetPasswordFragment this$02 = (ResetPasswordFragment) this.host;
                BaseFormBinding baseFormBinding = this$02.getBinding();
                Intrinsics.checkNotNull(baseFormBinding);
                baseFormBinding.footerDivider.setBackgroundColor(Color.parseColor("#000000"));
                return Unit.INSTANCE;
            }
        }
    }
}
