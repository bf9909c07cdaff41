/*
 * Watches an input of AddCardPlateDialog and recolours that dialog's highlightView: a fixed
 * highlight colour while the field holds any text, and black once it is empty. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package app.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddCardPlateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ColorTextWatcher implements TextWatcher {
    public final AddCardPlateDialog owner;

    public ColorTextWatcher(AddCardPlateDialog addCardPlateDialog) {
        this.owner = addCardPlateDialog;
    }

    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as length 0, so it takes the black branch.
        int length;
        if (editable != null) {
            length = editable.length();
        } else {
            length = 0;
        }
        if (length > 0) {
            // The owner's binding must already be set; if it is null, the call throws
            // UninitializedPropertyAccessException instead of recolouring.
            AddCardPlateBinding binding = this.owner.binding;
            if (binding != null) {
                binding.highlightView.setBackgroundColor(Color.parseColor("#EDD0A0"));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            AddCardPlateBinding binding2 = this.owner.binding;
            if (binding2 != null) {
                binding2.highlightView.setBackgroundColor(Color.parseColor("#000000"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
