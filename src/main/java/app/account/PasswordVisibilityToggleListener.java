package app.account;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melbelix.app.R;

import app.databinding.TopBarEditBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment's initialized flag records whether the password is currently shown in plain text.
 */
public final class PasswordVisibilityToggleListener implements View.OnClickListener {
    public final CheckSureAccountFragment fragment;

    public PasswordVisibilityToggleListener(CheckSureAccountFragment checkSureAccountFragment) {
        this.fragment = checkSureAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckSureAccountFragment checkSureAccountFragment = this.fragment;
        // initialized true means the text is currently shown, so this click hides it; false means
        // it is masked, so this click shows it.
        boolean z = checkSureAccountFragment.initialized;
        if (z) {
            checkSureAccountFragment.initialized = false;
            TopBarEditBinding topBarEditBinding = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding);
            // After hiding, the icon becomes open eyes, and after showing it becomes closed eyes,
            // so the icon offers the opposite of the current state.
            topBarEditBinding.clearIcon.setBackgroundResource(R.drawable.icon_open_eyes);
            TopBarEditBinding topBarEditBinding2 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding2);
            topBarEditBinding2.inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            TopBarEditBinding topBarEditBinding3 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding3);
            EditText editText = topBarEditBinding3.inputEdit;
            TopBarEditBinding topBarEditBinding4 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding4);
            // Places the cursor after the last character, for example at 8 for an eight-character
            // password, so typing continues at the end after the display swap.
            editText.setSelection(topBarEditBinding4.inputEdit.length());
            return;
        }
        // Reached only when the flag was false, because the true branch returns above.
        if (!z) {
            checkSureAccountFragment.initialized = true;
            TopBarEditBinding topBarEditBinding5 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding5);
            topBarEditBinding5.clearIcon.setBackgroundResource(R.drawable.icon_close_eyes);
            TopBarEditBinding topBarEditBinding6 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding6);
            topBarEditBinding6.inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            TopBarEditBinding topBarEditBinding7 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding7);
            EditText editText2 = topBarEditBinding7.inputEdit;
            TopBarEditBinding topBarEditBinding8 = checkSureAccountFragment.binding;
            Intrinsics.checkNotNull(topBarEditBinding8);
            editText2.setSelection(topBarEditBinding8.inputEdit.length());
        }
    }
}
