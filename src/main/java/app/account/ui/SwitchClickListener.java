/*
 * Click listener shared by two screens, chosen by the mode given at construction. Mode 0, on
 * PiplConsentFragment, posts true on "updateChinaPIPL", marks the exit as confirmed and presses
 * back. Every other mode, on RegisterSetPasswordFragment, flips hasAgreedTerms and updates the
 * mPromoEdit field and the mPromoIconSecond icon to match.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.base.BaseFragment;
import app.databinding.PaymentBaseBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final BaseFragment owner;

    /**
     * Must agree with the owner's type: 0 needs a PiplConsentFragment and any other value a
     * RegisterSetPasswordFragment, or the cast in onClick throws ClassCastException.
     */
    public final int mode;

    public SwitchClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.mode;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                PiplConsentFragment fragment = (PiplConsentFragment) baseFragment;
                int requestCode = PiplConsentFragment.REQUEST_CODE;
                LiveEventBus.get("updateChinaPIPL").post(Boolean.TRUE);
                // exitConfirmed is set before the back press so PiplConsentFragment.onBackPressed
                // lets it through instead of showing the disagree dialog.
                fragment.exitConfirmed = true;
                fragment.getHostActivity().onBackPressed();
                return;

            default:
                // toggles the visibility of the password field
                RegisterSetPasswordFragment fragment2 = (RegisterSetPasswordFragment) baseFragment;
                // hasAgreedTerms serves as the plain-text flag for mPromoEdit, where true means
                // visible, so this branch masks the text and shows the open-eyes drawable.
                // PasswordVisibilityListener does the same for mPromoEditSecond with its own flag,
                // so the two fields toggle independently.
                if (fragment2.hasAgreedTerms) {
                    fragment2.hasAgreedTerms = false;
                    PaymentBaseBinding binding = fragment2.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.mPromoIconSecond.setBackgroundResource(R.drawable.icon_open_eyes);
                    PaymentBaseBinding binding2 = fragment2.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.mPromoEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    PaymentBaseBinding binding3 = fragment2.binding;
                    Intrinsics.checkNotNull(binding3);
                    EditText editText = binding3.mPromoEdit;
                    PaymentBaseBinding binding4 = fragment2.binding;
                    Intrinsics.checkNotNull(binding4);
                    // The cursor goes after the last character, for example offset 6 for six
                    // characters, so typing continues at the end.
                    editText.setSelection(binding4.mPromoEdit.length());
                    return;
                } else {
                    // The field is currently masked, so it is shown as plain text, the icon
                    // changes to the closed-eyes drawable, and the cursor returns to the end.
                    fragment2.hasAgreedTerms = true;
                    PaymentBaseBinding binding5 = fragment2.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.mPromoIconSecond.setBackgroundResource(R.drawable.icon_close_eyes);
                    PaymentBaseBinding binding6 = fragment2.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.mPromoEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    PaymentBaseBinding binding7 = fragment2.binding;
                    Intrinsics.checkNotNull(binding7);
                    EditText editText2 = binding7.mPromoEdit;
                    PaymentBaseBinding binding8 = fragment2.binding;
                    Intrinsics.checkNotNull(binding8);
                    editText2.setSelection(binding8.mPromoEdit.length());
                    return;
                }
        }
    }
}
